/*
 * Immutable label and value pair, with both public final fields set once by the constructor; the
 * class is serializable.
 */
package com.lanvitor.sdk.wallet.api.model;

import java.io.Serializable;

public class InfoEntity implements Serializable {
	private static final long serialVersionUID = 669193781650915210L;
	public final String label;
	public final String value;

	public InfoEntity(String label, String value) {
		this.label = label;
		this.value = value;
	}
}
