/*
 * Wraps one ChoiceParamsBean. The constructor and setter store the reference as given without
 * copying it, and the setter can swap it after construction, so a receiver sees whatever it holds
 * when read.
 */
package com.lanvitor.fengche.lib.price.event;

import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;

public class PriceLibBrandConfirmEvent {



    private ChoiceParamsBean choiceParamsBean;

    public PriceLibBrandConfirmEvent(ChoiceParamsBean choiceParamsBean) {
        this.choiceParamsBean = choiceParamsBean;
    }

    public ChoiceParamsBean getChoiceParamsBean() {
        return choiceParamsBean;
    }

    public void setChoiceParamsBean(ChoiceParamsBean choiceParamsBean) {
        this.choiceParamsBean = choiceParamsBean;
    }
}
