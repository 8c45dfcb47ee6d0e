package com.lanvitor.fengche.model.addressbook;

/**
 * A staff role of the address book, as the role picker lists it: its shown name and the code the
 * picker posts (RoleEvent).
 */
public class Role {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
