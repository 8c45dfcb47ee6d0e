package com.lanvitor.android.widgets.fullScreenSelector.select;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertNull;

/** A single choice, cleared by setting an empty list, formats as no choice. */
public class SingleSelectTest {

    @Test
    public void aSelectionClearedByAnEmptyListFormatsAsNone() {
        SingleSelect<String, String> select = new SingleSelect<String, String>() {
            @Override
            protected String formatOption(String option) {
                return option;
            }
        };
        select.onSelect("大众");
        select.setSelectedList(Collections.<String>emptyList());
        assertNull(select.getFormatedResult());
    }
}
