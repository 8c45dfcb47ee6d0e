/*
 * Binds element properties named in @ElementProp to setters on TextElementDynamic, under the
 * element name "Text". Text size, stroke width, letter spacing and line spacing go through the
 * view root's scaling. Padding values are applied as given. Several setters read other current
 * state: the line count uses lineSpace from the element data, and letter spacing uses the current
 * text size. fitWidth also measures the text already set, so results depend on which properties
 * were applied before.
 */
package com.lanvitor.lib.tangram.element.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;

import com.lanvitor.lib.tangram.annotation.ElementProp;
import com.lanvitor.lib.tangram.base.DynamicViewRoot;
import com.lanvitor.lib.tangram.base.ElementManager;
import com.lanvitor.lib.tangram.model.ElementData;

public class TextElementManager extends ElementManager<TextElementDynamic> {

    @Override
    public TextElementDynamic createViewInstance(Context context, DynamicViewRoot viewRoot, ElementData data) {
        return new TextElementDynamic(context, viewRoot, data);
    }

    @Override
    public void renderView(Context context, DynamicViewRoot viewRoot, ElementData data) {
        super.renderView(context, viewRoot, data);
        //可以增加针对Text元素的渲染
    }

    @Override
    public String getName() {
        return "Text";
    }

    @ElementProp(name = "textContent")
    public void setTextContent(TextElementDynamic view, String textContent) {
        // Placeholders are replaced only when a view root and its placeholder manager exist;
        // otherwise the raw text is shown.
        view.setText(view.getViewRoot() != null && view.getViewRoot().getPlaceholderManager() != null
                ? view.getViewRoot().getPlaceholderManager().replacePlaceHolder(textContent) : textContent);
    }


    @ElementProp(name = "textSize")
    public void setTextSize(TextElementDynamic view, int textSize) {
        // PX is used because the size is already scaled by the view root, so the platform must not
        // scale it again.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getViewRoot().getScaledInt(textSize));
        int elementLineSpace = 0;
        // Only a Double lineSpace is used; a missing value or any other type counts as 0.
        Object lineSpaceObj = view.getElementData().getPrivateProp("lineSpace");
        if (lineSpaceObj instanceof Double) {
            elementLineSpace = (int) Math.round((Double) lineSpaceObj);
        }
        int elementHeight = view.getElementData().getHeight();
        // The line count uses unscaled element units; e.g. height 100, lineSpace 10 and textSize
        // 20 give (100+10)/(20+10) = 3 lines, with the remainder truncated.
        int lineCount = (elementHeight + elementLineSpace) / (textSize + elementLineSpace);
        view.setLines(lineCount);
    }

    @ElementProp(name = "textColor")
    public void setTextColor(TextElementDynamic view, String textColor) {
        // An unparsable color is ignored and the previous color stays.
        try {
            view.setTextColor(Color.parseColor(textColor));
        } catch (IllegalArgumentException e) {
        }
    }

    @ElementProp(name = "gravity")
    public void setTextGravity(TextElementDynamic view, String gravity) {
        // Any other value leaves the gravity unchanged; "center" centers on both axes and replaces
        // the top gravity from init.
        if ("left".equals(gravity)) {
            view.setGravity(Gravity.START);
        } else if ("center".equals(gravity)) {
            view.setGravity(Gravity.CENTER);
        } else if ("right".equals(gravity)) {
            view.setGravity(Gravity.END);
        }
    }

    @ElementProp(name = "letterSpace")
    public void setLetterSpace(TextElementDynamic view, float letterSpace) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Letter spacing is measured in ems, so scaled pixels are divided by the current text
            // size; e.g. 3px at a 30px size gives 0.1.
            view.setLetterSpacing(view.getViewRoot().getScaledFloat(letterSpace) / view.getTextSize());
        }
    }

    @ElementProp(name = "textWeight")
    public void setTextWeight(TextElementDynamic view, String textWeight) {
        // Resets line spacing to 1px extra with a multiplier of 1.
        view.setLineSpacing(1, 1);
        if ("bold".equals(textWeight)) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else if ("normal".equals(textWeight)) {
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    @ElementProp(name = "lineSpace")
    public void setLineSpace(TextElementDynamic view, float lineSpace) {
        // getFontMetricsInt(null) gives the font's line height in pixels. Subtracting the text
        // size leaves the font's own leading. For example, a 36px line height at size 30 and a
        // scaled lineSpace of 10 give 4 extra pixels, so baselines are 40 apart (30 + 10).
        float heightDiff = view.getPaint().getFontMetricsInt(null) - view.getTextSize();
        view.setLineSpacing(view.getViewRoot().getScaledFloat(lineSpace) - heightDiff, 1);
    }

    @ElementProp(name = "backgroundColor")
    public void setBackgroundColor(TextElementDynamic view, String backgroundColor) {
        view.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    @ElementProp(name = "strokeColor")
    public void setStrokeColor(TextElementDynamic view, String strokeColor) {
        view.setStrokeColor(Color.parseColor(strokeColor));
    }

    @ElementProp(name = "strokeWidth")
    public void setStrokeWidth(TextElementDynamic view, int strokeWidth) {
        view.setStrokeWidth(view.getViewRoot().getScaledInt(strokeWidth));
    }

    @ElementProp(name = "paddingLeft")
    public void setPaddingLeft(TextElementDynamic view, int scaledValue) {
        // The padding values are applied directly, without the view root's scaling.
        view.setPadding(scaledValue, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    @ElementProp(name = "paddingRight")
    public void setPaddingRight(TextElementDynamic view, int scaledValue) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), scaledValue, view.getPaddingBottom());
    }

    @ElementProp(name = "paddingTop")
    public void setPaddingTop(TextElementDynamic view, int scaledValue) {
        view.setPadding(view.getPaddingLeft(), scaledValue, view.getPaddingRight(), view.getPaddingBottom());
    }

    @ElementProp(name = "paddingBottom")
    public void setPaddingBottom(TextElementDynamic view, int scaledValue) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), scaledValue);
    }

    @ElementProp(name = "fitWidth")
    public void setFitWidth(TextElementDynamic view, boolean fit) {
        // When fitting is off or the text is empty, nothing changes, and the ellipsis from init
        // stays.
        if (!fit) {
            return;
        }
        if (view.getText() == null || view.getText().length() == 0) {
            return;
        }
        // The ellipsis is removed so the spread-out text is not cut off.
        view.setEllipsize(null);
        int availableTextWidth = view.getViewRoot().getScaledInt(view.getElementData().getWidth());
        float textWidth = view.getPaint().measureText(view.getText(), 0, view.getText().length());
        // The free width is divided evenly per character, minus 1px; e.g. width 200, measured 150
        // and 5 characters give 9px. At a 30px size that becomes 0.3 em. Text already wider than
        // the box gives a negative value, which is not applied.
        float letterSpace = (availableTextWidth - textWidth) / view.getText().length() - 1;
        if (letterSpace > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setLetterSpacing(letterSpace / view.getTextSize());
        }
    }

}
