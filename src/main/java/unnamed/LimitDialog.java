package unnamed;

import android.content.Context;

import com.ralbenex.codeutils.StringUtils;
import com.zalnero.removal.R;

/**
 * The body editors' limit dialog (the muscle editor's twelve layers, the breast editor's eight
 * circles): the app's tip dialog, as the sticker tool's limit dialog has it: title, the given first
 * line and the shared second in black, confirm.
 */
public final class LimitDialog {
    private LimitDialog() {
    }

    public static void show(Context context, String firstLine) {
        com.ralbenex.commont.dialog.AlertDialog dialog = new com.ralbenex.commont.dialog.AlertDialog(context);
        dialog.getTitleView().setText(R.string.dialog_tip);
        dialog.getConfirmView().setText(R.string.dialog_confirm);
        dialog.getContentView().setText(String.format("%s\n%s", firstLine, StringUtils.getString(R.string.muscle_num_limit_two)));
        dialog.setCancelable(true);
        // -16777216 is 0xFF000000, opaque black.
        dialog.getContentView().setTextColor(-16777216);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnConfirm(d -> {
            d.dismiss();
            return kotlin.Unit.INSTANCE;
        });
        dialog.show();
    }
}
