/*
 * Builds a CustomDialog from the dialog_custom layout. The setters store the message, text colour,
 * button labels and listeners, and each returns the builder so calls can chain. create() reads
 * those stored values once, so setter calls made after create() don't change a dialog that is
 * already built.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomDialogBuilder {

    private int grayColor = Color.GRAY;
    private int blueColor = Color.BLUE;
    private int textColor = Color.BLACK;

    private String message;
    private String positiveText;
    private String negativeText;

    protected Context context;

    protected DialogInterface.OnClickListener positiveListener;
    protected DialogInterface.OnClickListener negativeListener;

    public CustomDialogBuilder(Context context) {
        super();
        this.context = context;
    }

    /**
     * A null or empty label keeps any earlier label. The listener is always replaced, even by
     * null, and a null listener leaves this button unwired in create().
     */
    public CustomDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        if (text != null && text.length() > 0) {
            this.positiveText = text;
        }

        this.positiveListener = listener;
        return this;
    }

    /**
     * Follows the same rules as setPositiveButton: an empty label is ignored, and the listener
     * always overwrites the old one.
     */
    public CustomDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        if (text != null && text.length() > 0) {
            this.negativeText = text;
        }

        this.negativeListener = listener;
        return this;
    }

    public CustomDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public CustomDialogBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * The context must provide the layout inflater service. The message TextView gets the stored
     * message and colour, which default to black.
     */
    public CustomDialog create() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
        View layout = inflater.inflate(R.layout.dialog_custom, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView textView = (TextView)layout.findViewById(R.id.dialogMessage);
        textView.setText(message);
        textView.setTextColor(textColor);

        // With no listener, the positive button keeps the layout's own text and gets no click
        // handler.
        if (positiveListener != null) {
            TextView positiveBtn = (TextView)layout.findViewById(R.id.dialogPositive);

            if (positiveText != null && positiveText.length() > 0) {
                positiveBtn.setText(positiveText);
            }

            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the dialog and 0 as the which argument. The dialog is
                    // dismissed only after the listener returns.
                    positiveListener.onClick(dialog, 0);
                    dialog.dismiss();
                }
            });
        }

        // With no listener, the negative button keeps the layout's text and gets no click handler.
        if (this.negativeListener != null) {
            TextView negativeBtn = (TextView)layout.findViewById(R.id.dialogNegative);

            if (negativeText != null && negativeText.length() > 0) {
                negativeBtn.setText(negativeText);
            }

            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with the positive button, the listener runs first and then the dialog
                    // closes, passing 0 as which.
                    negativeListener.onClick(dialog, 0);
                    dialog.dismiss();
                }
            });
        }

        dialog.setContentView(layout);

        return dialog;
    }
}
