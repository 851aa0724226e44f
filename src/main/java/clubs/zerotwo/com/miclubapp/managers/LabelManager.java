/*
 * Stores the labels reply as one private file, replacing it on every save.
 */
package clubs.zerotwo.com.miclubapp.managers;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the club's labels reply (the raw JSON text of the labels call) in the app's files.
 */
public class LabelManager {

    /**
     * Name of the file in Context.getFilesDir() that holds the labels reply.
     */
    public static final String LABELS_FILE_NAME = "club_labels.json";

    private static final LabelManager INSTANCE = new LabelManager();

    private LabelManager() {
    }

    /**
     * Returns the shared instance.
     */
    public static LabelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Writes the text as UTF-8 to LABELS_FILE_NAME in the app's files, replacing what was there.
     */
    public void saveFile(Context context, String text) throws IOException {
        // MODE_PRIVATE truncates any earlier file, and try-with-resources closes the stream even
        // when the write throws. text must not be null; in UTF-8, "ñ" takes two bytes.
        try (OutputStream out = context.openFileOutput(LABELS_FILE_NAME, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
