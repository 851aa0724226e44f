/*
 * Generic RecyclerView adapter in which a subclass supplies only the binding, in
 * populateViewHolder. This class inflates the row layout and builds each holder by reflection from
 * the holder class. The item count follows mList, so a subclass that changes the list must tell
 * the adapter to refresh.
 */
package clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list: each row inflates itemLayout, gets a holder made through
 * the holder class's (View) constructor, and is filled by populateViewHolder.
 */
public abstract class RecyclerFilterAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mList;
    protected int mItemLayout;
    protected Class<VH> mHolderClass;

    /**
     * A null list shows no rows.
     */
    public RecyclerFilterAdapter(List<T> list, int itemLayout, Class<VH> holderClass) {
        mList = list;
        mItemLayout = itemLayout;
        mHolderClass = holderClass;
    }

    /**
     * Fills the holder of the row at position with its model.
     */
    protected abstract void populateViewHolder(VH holder, T model, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayout, parent, false);
        try {
            // getConstructor finds only public constructors; a non-static inner holder class has
            // none taking just a View, because its constructor also takes the outer instance.
            return mHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // The holder class must be public with a public (View) constructor.
            throw new IllegalStateException("Cannot create " + mHolderClass.getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Never reached with a null list, because getItemCount then reports no rows.
        populateViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
