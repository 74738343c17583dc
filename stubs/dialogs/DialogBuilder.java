// Stand-in for a renamed alert dialog builder.
package dialogs;

import android.content.Context;

import ui.MessageDialog;

public final class DialogBuilder {
    public final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public MessageDialog create() {
        return new MessageDialog(context);
    }
}
