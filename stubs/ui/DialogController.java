// Stand-in for a renamed alert dialog controller: the dialog's message and buttons; a button's Message reaches its listener.
package ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

public final class DialogController {
    public CharSequence message;
    public TextView messageView;
    public CharSequence positiveText;
    public Message positiveMessage;
    public CharSequence negativeText;
    public Message negativeMessage;
    public final Handler handler;

    public DialogController(final DialogInterface dialog) {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
            }
        };
    }
}
