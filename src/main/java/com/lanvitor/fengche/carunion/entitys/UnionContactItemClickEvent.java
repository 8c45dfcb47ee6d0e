/*
 * Reports a contact click: the clicked AddressBook, its position and the position selected before
 * it. The model field is package-private, so outside code reads it through getModel.
 */
package com.lanvitor.fengche.carunion.entitys;

import com.lanvitor.fengche.model.addressbook.AddressBook;

public class UnionContactItemClickEvent {

    public int position;            //选中位置
    public int oldSelectPosition;   //旧的位置
    AddressBook model;              //选中对象

    public UnionContactItemClickEvent(AddressBook model, int position, int oldSelectPosition) {
        this.model = model;
        this.position = position;
        this.oldSelectPosition = oldSelectPosition;
    }

    public AddressBook getModel() {
        return model;
    }
}
