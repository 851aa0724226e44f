/*
 * Shows a list of pay types passed in through the launching intent and reports the user's choice
 * back to the caller. onCreate reads the list from the PAY_TYPES_PARAM extra. init runs once the
 * views are bound; it adds a divider to the RecyclerView and builds the adapter over that list.
 * Tapping a row puts its adapter position, as a string, into the launching intent and returns it
 * with RESULT_OK. The list is also saved to and restored from the instance state under the same
 * key.
 */
package clubs.zerotwo.com.miclubapp.activities.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import clubs.zerotwo.com.miclubapp.R;
import clubs.zerotwo.com.miclubapp.activities.ClubesActivity;
import clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.RecyclerFilterAdapter;
import clubs.zerotwo.com.miclubapp.adapters.recyclerAdapter.holders.ClubListableImageHolder;
import clubs.zerotwo.com.miclubapp.wrappers.ClubListable;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayType;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_club_pay_types)
public class ClubPayTypesActivity extends ClubesActivity {

    @ViewById
    RelativeLayout parentLayout;

    @ViewById
    View mServiceProgressView;

    @ViewById
    RecyclerView list;

    /**
     * Key of the result extra; its value is the selected row's position as a decimal string, such
     * as "2" for the third row.
     */
    public static final String PARAM_ID_FOR_RESULT = "PARAM_ID_FOR_RESULT";
    /**
     * Same key for the incoming intent extra and for the saved instance state bundle, so the list
     * round-trips under one name.
     */
    public static final String PAY_TYPES_PARAM = "PAY_TYPES_PARAM";

    RecyclerFilterAdapter<PayType, ClubListableImageHolder> mAdapter;
    ArrayList<PayType> payTypeList;
    ClubMember mMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mMember = mContext.getMemberInfo(null);

        // Has to be read here because init, which builds the adapter from payTypeList, runs only
        // after this method returns and the layout is set.
        payTypeList = getIntent().getParcelableArrayListExtra(PAY_TYPES_PARAM);
        if(payTypeList == null) {
            finish();
        }
    }

    @AfterViews
    public void init(){
        // Hands the bound views to the inherited fields before setupClubInfo is called.
        parentClubLayout = parentLayout;
        mProgressView = mServiceProgressView;

        setupClubInfo(true, null);

        DividerItemDecoration itemDecorator = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        list.addItemDecoration(itemDecorator);

        setupPayTypes();
    }

    private void setupPayTypes() {
        mAdapter = new RecyclerFilterAdapter<PayType, ClubListableImageHolder>(payTypeList, R.layout.item_pay_type_cell, ClubListableImageHolder.class) {

            @Override
            protected void populateViewHolder(ClubListableImageHolder holder, PayType model, final int position) {
                holder.setData(colorClub, model, new ClubListableImageHolder.OnItemListener() {
                    @Override
                    public void onItemSelected(ClubListable element) {
                        // Return the position of the selected pay type to the caller
                        Intent data = getIntent();
                        // The intent being returned is the launching intent, so the result still
                        // carries the original extras, including the pay type list, next to the
                        // chosen position.
                        data.putExtra(PARAM_ID_FOR_RESULT, "" + position);
                        setResult(Activity.RESULT_OK, data);
                        finish();
                    }
                });
            }
        };
        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        payTypeList = savedInstanceState.getParcelableArrayList(PAY_TYPES_PARAM);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(PAY_TYPES_PARAM, payTypeList);
    }
}
