package com.lanvitor.sdk.wallet.api.model;

/**
 * One row of the real-name certification form (ApplyCertificationActivity, AuthenticateAdapter):
 * its label, row type, value, hint, position, whether it must be filled, and for a picked row its
 * id and where its choices come from. Written from its callers.
 */
public class AuthenticateItem {

    /** Where a picked row's choices come from. */
    public enum DataSource {
        PROVINCE, CITY, MARKET
    }

    private String name;
    private int type;
    private String value;
    private String hint;
    private int index;
    private boolean required = true;
    private String id;
    private DataSource dataSource;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
