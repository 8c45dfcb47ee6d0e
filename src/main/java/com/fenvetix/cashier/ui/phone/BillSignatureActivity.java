package com.fenvetix.cashier.ui.phone;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetix.cashier.model.TransInfo;
import com.fenvetix.cashier.service.api.NetworkClient;
import com.fenvetix.cashier.ui.BaseActivity;
import com.fenvetix.cashier.ui.custom.FormLayout;
import com.fenvetix.cashier.util.CashierUtils;

import java.io.ByteArrayOutputStream;

/** The card holder signs the sales slip; the signature goes to the backend with the trade. */
public class BillSignatureActivity extends BaseActivity {
    private TransInfo transInfo;
    private SignatureView signature;

    /** Draws what the finger traces. */
    static class SignatureView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean signed;

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(e.getX(), e.getY());
            } else {
                path.lineTo(e.getX(), e.getY());
            }
            signed = true;
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        byte[] png() {
            Bitmap b = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            draw(new Canvas(b));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transInfo = (TransInfo) getIntent().getSerializableExtra("trans_info");
        FormLayout form = new FormLayout(this, false);
        form.addText("请持卡人在下方签名");
        signature = new SignatureView(this);
        ((LinearLayout) form.getView()).addView(signature,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        form.addButton("确认签名", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        setContentView(form.getView());
    }

    private void submit() {
        if (!signature.signed) {
            showToast("请签名");
            return;
        }
        final byte[] png = signature.png();
        runOnBackThread("signature", new Runnable() {
            @Override
            public void run() {
                try {
                    NetworkClient.getInstance().call("signature", "sid", transInfo.getSid(),
                            "orderId", transInfo.getOrderId(),
                            "image", android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP));
                } catch (Exception e) {
                    CashierUtils.logException(e);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent next = getIntent();
                        next.setClass(BillSignatureActivity.this, ConfirmResultActivity.class);
                        startActivity(next);
                        finish();
                    }
                });
            }
        });
    }
}
