/*
 * A centered popup shows a panel resized to a given height, holding a web view that opens on the
 * terms page, two text items that switch it between the terms and privacy pages, and agree/cancel
 * buttons that report to a listener. onCreate looks up the views, applies the height, loads the
 * first page and sets all four click handlers. setOnDialogClickListener must be called before
 * either button is tapped, because the handlers call the listener directly.
 */
package bralaRen.gtgroup.Widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import bralaRen.gtgroup.R;

/**
 * 使用者須知對話框：使用者同意、不同意
 * <p>
 * 使用 xpopup
 */
public class UserTermsDialog extends CenterPopupView {

    private OnDialogClickListener onDialogClickListener;
    private ConstraintLayout constraintLayout;
    private TextView tvTermsOfUse, tvPrivacy;
    private WebView webView;
    private Button btnAgree, btnCancel;
    /**
     * Written into the base layout's params in onCreate, overriding the height declared in the
     * layout XML.
     */
    private int height;

    public UserTermsDialog(Context context, int height) {
        super(context);
        this.height = height;
    }

    public interface OnDialogClickListener {
        void onAgreeClick();

        void onDisagreeClick();
    }

    /**
     * 使用者條款
     */
    private void loadTermsOfUse(View iTemTermsOfUse) {
        // The webView field is assigned in onCreate(), and this method is only reached through a
        // click listener that onCreate() sets.
        webView.loadUrl("https://www.company.example/app-term-of-use?company=ExampleCo&app=Sample%20App");
    }

    // 隱私權政策
    private void loadPrivacyPolicy(View iTemPrivacy) {
        webView.loadUrl("https://www.company.example/app-privacy?company=ExampleCo&app=Sample+App");
    }

    // 同意
    private void notifyAgree(View button) {
        onDialogClickListener.onAgreeClick();
    }

    // 不同意
    private void notifyDisagree(View button) {
        onDialogClickListener.onDisagreeClick();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        constraintLayout = findViewById(R.id.layout_dialog_base);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        layoutParams.height = height;
        // Setting the edited params back makes the view lay itself out again with the new height.
        constraintLayout.setLayoutParams(layoutParams);

        tvTermsOfUse = findViewById(R.id.tv_terms_of_use);
        tvPrivacy = findViewById(R.id.tv_privacy);
        webView = findViewById(R.id.webView);
        btnAgree = findViewById(R.id.btn_agree);
        btnCancel = findViewById(R.id.btn_cancel);

        // 載入條款內文
        String termsOfUse = "https://www.company.example/app-term-of-use?company=ExampleCo&app=Sample%20App";
        // Shows the terms page first, the same address that tapping the terms item loads.
        webView.loadUrl(termsOfUse);

        // 切換頁面
        tvTermsOfUse.setOnClickListener(iTemTermsOfUse -> loadTermsOfUse(iTemTermsOfUse));
        tvPrivacy.setOnClickListener(iTemPrivacy -> loadPrivacyPolicy(iTemPrivacy));

        // 同意條款、不同意條款
        btnAgree.setOnClickListener(button -> notifyAgree(button));
        btnCancel.setOnClickListener(button -> notifyDisagree(button));

    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold every id looked up in onCreate, or findViewById returns null and
        // the next call on that view fails.
        return R.layout.dialog_terms_of_use;
    }
}
