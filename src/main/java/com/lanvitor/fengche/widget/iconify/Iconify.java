/*
 * Replaces icon placeholders in text with glyphs from a bundled icon font and applies that font to
 * TextViews. addIcons sets the shared Typeface and rewrites the view's text through compute, which
 * hands the text to Utils.replaceIcons; setIcon instead shows a single IconValue glyph. The
 * Typeface is loaded once from the assets and reused by every call.
 */
package com.lanvitor.fengche.widget.iconify;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

public final class Iconify
{
	public static final String TAG = Iconify.class.getSimpleName();

	private static final String TTF_FILE = "iconfont.ttf";

	/**
	 * Loaded on first use by getTypeface and kept in this static field for the life of the
	 * process.
	 */
	private static Typeface typeface = null;

	private Iconify()
	{
	}

	public enum IconValue
	{
		arrow_right('\ue600'), circle_empty('\ue601'), del('\ue602'), icon_call('\ue603'), icon_clientadd('\ue604'), icon_clientimport('\ue605'), icon_notice('\ue606'), icon_sms('\ue607'), selected_11('\ue608'), selected_13('\ue609'), tab_car_h('\ue60a'), tab_car_n('\ue60b'), tab_chart_h('\ue60c'), tab_chart_n('\ue60d'), tab_dashboard_h('\ue60e'), tab_dashboard_n('\ue60f'), tab_setting_h('\ue610'), tab_setting_n('\ue611'), back('\ue612'), add('\ue613'), search('\ue614'), arrow_down('\ue615'), arrow_up('\ue628'), arrow_down_thin('\ue629'), icon_time('\ue619'), icon_cart('\ue617'), icon_contacts('\ue618'), icon_note('\ue616'), grade_invalid('\ue61b'), grade_a('\ue61a'), grade_fail('\ue61c'), grade_deal('\ue61d'), grade_h('\ue61e'), grade_b('\ue61f'), grade_none('\ue620'), circle_close('\ue621'), circle_add('\ue622'), close('\ue623'), delete('\ue624'), edit('\ue625'), speech('\ue626'), sms_edit('\ue627'), question('\ue62a'), circle_tick('\ue62b'), circle_question('\ue62c'), more('\ue62d'), circle_cry('\ue62e'), circle_smile('\ue62f'), arrow_up_thin('\ue630');

		final char character;

		IconValue(char character)
		{
			this.character = character;
		}

		public String formattedName()
		{
			// Wraps the constant name in braces, so arrow_right gives {arrow_right}.
			return "{" + name() + "}";
		}

		public char character()
		{
			return character;
		}
	}

	public static void addIcons(TextView... textViews)
	{
		for (TextView textView : textViews)
		{
			textView.setTypeface(getTypeface(textView.getContext()));
			textView.setText(compute(textView.getText()));
		}
	}

	public static CharSequence compute(CharSequence s)
	{
		if (s instanceof Spanned)
		{
			// Styled text goes through HTML so its supported styling survives the string
			// replacement and is rebuilt by fromHtml.
			String htmlString = Html.toHtml((Spanned) s);
			return Html.fromHtml(Utils.replaceIcons(new StringBuilder(htmlString)).toString());
		}
		else
		{
			return Utils.replaceIcons(new StringBuilder(s.toString()));
		}
	}

	public static void setIcon(TextView textView, IconValue icon)
	{
		textView.setTypeface(getTypeface(textView.getContext()));
		// The whole text becomes that one character, dropping anything shown before.
		textView.setText(String.valueOf(icon.character));
	}

	public static Typeface getTypeface(Context context)
	{
		// Only the first caller's context is used to read the assets; later calls return the
		// cached face whatever context they pass.
		if (typeface == null)
			typeface = Typeface.createFromAsset(context.getAssets(), TTF_FILE);
		return typeface;
	}
}
