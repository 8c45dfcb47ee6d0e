/*
 * Shows one salesperson's profile, fetched by the phone number in the "saler_phone" intent extra.
 * onCreate shows the loading state and calls loadSalerInfo. On success, loadSalerInfo fills the
 * portrait, name, joined roles and contact fields, and wires the phone, call and SMS views to the
 * returned record. Call and SMS both go through showCallOrSmsPopup, which shows the number in a
 * bottom popup before dialing or opening an SMS. On an error response or a network failure the
 * empty layout shows its error state, and tapping it retries.
 */
package com.lanvitor.fengche.ui.activity.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.api.shop.ShopInfoApi;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.PhoneNumberUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.model.login.Saler;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify.IconTextView;
import com.lanvitor.fengche.util.navigator.NavigationUtils;

import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressBookInfoActivity extends BaseActivity {
    @BindView(R.id.address_book_info_parent)
    LinearLayout mParent;
    @BindView(R.id.empty_layout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.address_book_info_profile_image)
    SimpleDraweeView mAddressBookInfoProfileImage;
    @BindView(R.id.address_book_info_username)
    TextView mAddressBookInfoUsername;
    @BindView(R.id.address_book_info_role)
    TextView mAddressBookInfoRole;
    @BindView(R.id.address_book_info_phone)
    TextView mAddressBookInfoPhone;
    @BindView(R.id.address_book_info_call)
    IconTextView mAddressBookCall;
    @BindView(R.id.address_book_info_sms)
    IconTextView mAddressBookSms;
    @BindView(R.id.address_book_info_gender)
    TextView mAddressBookInfoGender;
    @BindView(R.id.address_book_info_email)
    TextView mAddressBookInfoEmail;
    @BindView(R.id.address_book_info_qq)
    TextView mAddressBookInfoQq;
    @BindView(R.id.address_book_info_shop)
    TextView mAddressBookInfoShop;
    private ShopInfoApi shopInfoApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.activity_address_book_info);
        ButterKnife.bind(this);

        mEmptyLayout.showLoading();
        // Tapping the empty layout requests the profile again with the same intent extra.
        mEmptyLayout.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadSalerInfo();
            }
        }));

        shopInfoApi = RetrofitFactory.getDefault().create(ShopInfoApi.class);
        loadSalerInfo();
    }

    private void loadSalerInfo() {
        // The number is read from the intent on every attempt, so each retry asks for the same
        // person.
        final String phone = getIntent().getStringExtra("saler_phone");
        shopInfoApi.getSalerInfo(phone).enqueue(new Callback<StandRespS<Saler>>() {
            @Override
            public void onResponse(Call<StandRespS<Saler>> call, Response<StandRespS<Saler>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (null == error) {
                    final Saler saler = response.body().getData();
                    // The portrait URL goes through StringUtils.resizeImgShareURL before it is
                    // parsed for the drawee view.
                    mAddressBookInfoProfileImage.setImageURI(Uri.parse(StringUtils.resizeImgShareURL(saler.getPotraitUrl())));
                    mAddressBookInfoUsername.setText(saler.getUsername());
                    StringBuilder roleBuilder = new StringBuilder();
                    // Roles are joined with a full-width comma, and the text is set only once the
                    // last role has been added. For example, ["A","B"] gives "A，B". An empty role
                    // list leaves the view's text unchanged.
                    for (Iterator<String> iterator = saler.getRole().iterator(); iterator.hasNext(); ) {
                        roleBuilder.append(iterator.next());
                        if (!iterator.hasNext()) {
                            mAddressBookInfoRole.setText(roleBuilder.toString());
                        } else {
                            roleBuilder.append("，");
                        }
                    }
                    final String phone = saler.getPhone();
                    mAddressBookInfoPhone.setText(phone);
                    // Tapping the number copies it to the clipboard as plain text and shows a
                    // toast.
                    mAddressBookInfoPhone.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText("号码", saler.getPhone()));
                            FengCheAppLike.toast("号码已复制到剪切板");
                        }
                    }));
                    // These listeners capture this saler; each successful load replaces them.
                    mAddressBookCall.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            showCallOrSmsPopup(false, saler.getPhone());
                        }
                    }));
                    mAddressBookSms.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            showCallOrSmsPopup(true, saler.getPhone());
                        }
                    }));
                    // An empty or null sex falls back to a fixed default. Email, QQ and shop fall
                    // back to a fixed placeholder text.
                    mAddressBookInfoGender.setText(TextUtils.isEmpty(saler.getSex()) ? "男" : saler.getSex());
                    mAddressBookInfoEmail.setText(TextUtils.isEmpty(saler.getEmail()) ? "无" : saler.getEmail());
                    mAddressBookInfoQq.setText(TextUtils.isEmpty(saler.getQq()) ? "无" : saler.getQq());
                    mAddressBookInfoShop.setText(TextUtils.isEmpty(saler.getShop()) ? "无" : saler.getShop());
                    // The content is revealed only after every field has been filled.
                    mEmptyLayout.hide();
                } else {
                    if (mEmptyLayout != null) {
                        mEmptyLayout.showError();
                    }
                    ErrorHandler.commonError(AddressBookInfoActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Saler>> call, Throwable t) {
                if (mEmptyLayout != null) {
                    mEmptyLayout.showError();
                }
            }
        });
    }

    @Override
    public void onNetError() {
        if (mEmptyLayout != null){
            mEmptyLayout.showError();
        }
    }

    private void showCallOrSmsPopup(boolean isSms, final String phoneNumber) {
        // A full-screen popup with a translucent background dims the screen behind it. Making it
        // focusable lets it take key and touch input.
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated without being attached; the next line sets it as the popup's content.
        View itemContent = LayoutInflater.from(this).inflate(R.layout.fcwidget_popview_sms_or_tel, (ViewGroup) popupWindow.getContentView(), false);
        popupWindow.setContentView(itemContent);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x55000000));
        popupWindow.setFocusable(true);
        TextView mPhoneNumber = (TextView) itemContent.findViewById(R.id.phone_number);
        TextView mTelOrSms = (TextView) itemContent.findViewById(R.id.tel_or_sms);
        TextView mCancel = (TextView) itemContent.findViewById(R.id.popview_cancel);
        mCancel.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();
            }
        }));
        // The formatted number is only for display; dialing and SMS get the raw phoneNumber.
        mPhoneNumber.setText(PhoneNumberUtil.toPhoneStyelNubmer(phoneNumber));
        if (isSms) {
            mTelOrSms.setText(R.string.send_text_sms);
            mTelOrSms.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Each action closes the popup before leaving for the SMS or dialer screen.
                    popupWindow.dismiss();
                    NavigationUtils.sendSMS(AddressBookInfoActivity.this, phoneNumber);
                }
            }));
        } else {
            mTelOrSms.setText(R.string.make_phone_call);
            mTelOrSms.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    popupWindow.dismiss();
                    NavigationUtils.dial(AddressBookInfoActivity.this, phoneNumber);
                }
            }));
        }
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // mParent supplies the window to attach to, and Gravity.BOTTOM places the content at the
        // bottom.
        popupWindow.showAtLocation(mParent, Gravity.BOTTOM, 0, 0);
    }
}
