package com.fenvetix.cashier.b;

import com.fenvetix.cashier.ui.component.SpaceTextWatcher;

/** A card number field: digits in groups of four. */
public class CardNumberWatcher extends SpaceTextWatcher {
}
