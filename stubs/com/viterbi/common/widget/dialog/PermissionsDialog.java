// Stands in for the maker's consent dialog: terms and privacy links, disagree and agree buttons, built in code.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback cb) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        TextView title = new TextView(context);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        SpannableStringBuilder sb = new SpannableStringBuilder("感谢您的使用！请您在使用前仔细阅读");
        link(sb, "《用户协议》", cb::onXieyi);
        sb.append("和");
        link(sb, "《隐私政策》", cb::onYinsi);
        sb.append("，同意后方可使用本应用。");
        TextView text = new TextView(context);
        text.setText(sb);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setPadding(0, pad, 0, pad);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            cb.onNo();
        });
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            cb.onYes();
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(no, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title);
        root.addView(text);
        root.addView(buttons);
        setContentView(root);
    }

    private static void link(SpannableStringBuilder sb, String label, Runnable action) {
        int start = sb.length();
        sb.append(label);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
