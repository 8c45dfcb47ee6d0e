package com.lanvitor.fengche.widget.iconify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Custom {@link android.widget.ToggleButton} that shows its texts with the icon font
 */
public class IconToggleButton extends ToggleButton
{
	public IconToggleButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public IconToggleButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public IconToggleButton(Context context)
	{
		super(context);
		init();
	}

	private void init()
	{
		// The on/off labels from the layout run through the overrides below in both modes.
		setTextOn(getTextOn());
		setTextOff(getTextOff());
		if (!isInEditMode())
			Iconify.addIcons(this);
	}

	/**
	 * Every on label goes through Iconify.compute, so icon tokens in it are replaced before
	 * ToggleButton stores it.
	 */
	@Override
	public void setTextOn(CharSequence textOn)
	{
		super.setTextOn(Iconify.compute(textOn));
	}

	@Override
	public void setTextOff(CharSequence textOff)
	{
		super.setTextOff(Iconify.compute(textOff));
	}
}
