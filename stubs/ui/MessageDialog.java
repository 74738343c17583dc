// Stand-in for a renamed alert dialog, built from its DialogController.
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Copies the controller's message and buttons into the framework dialog before super.onCreate,
 * which builds its content.
 */
public final class MessageDialog extends AlertDialog {
    public final DialogController controller = new DialogController(this);

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setMessage(controller.message);
        setButton(BUTTON_POSITIVE, controller.positiveText, controller.positiveMessage);
        setButton(BUTTON_NEGATIVE, controller.negativeText, controller.negativeMessage);
        super.onCreate(savedInstanceState);
        controller.messageView = (TextView) findViewById(android.R.id.message);
    }
}
