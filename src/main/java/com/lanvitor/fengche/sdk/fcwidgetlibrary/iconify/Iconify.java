package com.lanvitor.fengche.sdk.fcwidgetlibrary.iconify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import unnamed.IconTemplateParser;

/**
 * Methods to add FontIcons to any views.
 */
public final class Iconify {

    /**
     * Logging identifier
     */
    public static final String TAG = "Iconify";
    /**
     * Private typeface variable. Saves references to parsed TTF
     * font files such that they don't need to be parsed again, and again.
     */
    private static Typeface   typeface;

    private Iconify() {
    }

    /**
     * Sets the icon typeface on the given views and replaces the icon placeholders
     * in their text.
     *
     * @param view Array of view(s) to add icons to.
     */
    public static void addIcons(TextView... view) {
        // Each view gets the cached typeface before its text is recomputed. Calling with no views
        // does nothing.
        for (TextView textView : view) {
            textView.setTypeface(getTypeface(textView.getContext()));
            textView.setText(compute(textView.getText()));
        }
    }

    public static void setIcon(TextView view, IconValue iconValue) {
        view.setTypeface(getTypeface(view.getContext()));
        view.setText(String.valueOf(iconValue.character()));
    }

    /**
     * Spanned text is converted to HTML and back, so styling survives placeholder replacement.
     * Plain text returns an unstyled result. A null argument throws at toString.
     */
    public static CharSequence compute(CharSequence text) {

        if (text instanceof Spanned) {
            // Spans that Html.toHtml cannot express are lost in this round trip.
            String html = Html.toHtml((Spanned) text);
            SpannableStringBuilder result = new SpannableStringBuilder(
                    Html.fromHtml(IconTemplateParser.replaceIconPlaceholders(new StringBuilder(html))
                                                    .toString()));
            // Keep only as many trailing line breaks as the original text had.
            int keep = 0;
            while (keep < text.length() && text.charAt(text.length() - 1 - keep) == '\n') {
                keep++;
            }
            int end = result.length();
            while (end > keep && result.charAt(end - 1) == '\n') {
                end--;
            }
            return result.delete(end, result.length());
        } else {
            String html = text.toString();
            return IconTemplateParser.replaceIconPlaceholders(new StringBuilder(html));
        }
    }

    public static Typeface getTypeface(Context context) {
        // The font is loaded once from assets and cached in a static field. The check is not
        // synchronized, so concurrent first calls may each create a typeface.
        if (null == typeface) {
            typeface = Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
        }
        return typeface;
    }

    /**
     * Names map to code points in the bundled iconfont.ttf. The values are not in order, so add
     * new entries by code point, not by position.
     */
    public enum IconValue {
        arrow_right('\ue600'),
        circle_empty('\ue601'),
        del('\ue602'),
        icon_call('\ue603'),
        icon_clientadd('\ue604'),
        icon_clientimport('\ue605'),
        icon_notice('\ue606'),
        icon_sms('\ue607'),
        selected_11('\ue608'),
        selected_13('\ue609'),
        tab_car_h('\ue60a'),
        tab_car_n('\ue60b'),
        tab_chart_h('\ue60c'),
        tab_chart_n('\ue60d'),
        tab_dashboard_h('\ue60e'),
        tab_dashboard_n('\ue60f'),
        tab_setting_h('\ue610'),
        tab_setting_n('\ue611'),
        back('\ue612'),
        add('\ue613'),
        search('\ue614'),
        arrow_down('\ue615'),
        arrow_up('\ue628'),
        arrow_down_thin('\ue629'),
        icon_time('\ue619'),
        icon_cart('\ue617'),
        icon_contacts('\ue618'),
        icon_note('\ue616'),
        grade_invalid('\ue61b'),
        grade_a('\ue61a'),
        grade_fail('\ue61c'),
        grade_deal('\ue61d'),
        grade_h('\ue61e'),
        grade_b('\ue61f'),
        grade_none('\ue620'),
        circle_close('\ue621'),
        circle_add('\ue622'),
        close('\ue623'),
        delete('\ue624'),
        edit('\ue625'),
        speech('\ue626'),
        sms_edit('\ue627'),
        question('\ue62a'),
        circle_tick('\ue62b'),
        circle_question('\ue62c'),
        more('\ue62d'),
        circle_cry('\ue62e'),
        circle_smile('\ue62f'),
        arrow_up_thin('\ue630');

        /**
         * Character string
         */
        public final char character;

        IconValue(char character) {
            this.character = character;
        }

        /**
         * Return the icon name.
         *
         * @return Formatted name string.
         */
        public String formattedName() {
            // Produces the placeholder form, for example add becomes "{add}".
            return "{" + name() + "}";
        }

        /**
         * Return the icon value
         *
         * @return character (icon) value.
         */
        public char character() {
            return character;
        }

    }

}
