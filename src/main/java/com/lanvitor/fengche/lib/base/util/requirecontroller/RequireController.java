package com.lanvitor.fengche.lib.base.util.requirecontroller;

import com.lanvitor.fengche.lib.base.model.RequireControllerModel;

import io.realm.Realm;

/**
 * Answers whether the shop makes a form field required, from the settings kept in the local
 * database (saved there by the require-controller repositories). The field numbers follow the
 * settings' order: 1 customer budget, 2 customer brand and series, 3 car VIN, 4 assessment VIN,
 * 5 follow-up visit, 6 to 15 the assessment's buy price, colour, estimated fix price, interior
 * colour, keys, plate number, production date, remark, seller name and phone, 16 pay, 17 payee,
 * 18 bank card number. With no settings saved nothing is required.
 */
public final class RequireController {

    private RequireController() {
    }

    /** The saved settings, or all-not-required ones when none are saved. */
    public static RequireControllerModel getRequireControllerModel() {
        // The saved model is copied out so the default instance can be closed before this returns.
        Realm realm = Realm.getDefaultInstance();
        try {
            RequireControllerModel saved = realm.where(RequireControllerModel.class).findFirst();
            return saved != null ? realm.copyFromRealm(saved) : new RequireControllerModel();
        } finally {
            realm.close();
        }
    }

    public static boolean checkRequire(int field) {
        RequireControllerModel model = getRequireControllerModel();
        switch (field) {
            case 1:
                return model.isCustomer_budget();
            case 2:
                return model.isCustomer_brandSeries();
            case 3:
                return model.isCar_vin();
            case 4:
                return model.isAssess_vin();
            case 5:
                return model.isFollow_visit();
            case 6:
                return model.isAssess_buy_price();
            case 7:
                return model.isAssess_color();
            case 8:
                return model.isAssess_estimate_fix_price();
            case 9:
                return model.isAssess_interior_color();
            case 10:
                return model.isAssess_keys();
            case 11:
                return model.isAssess_plate_number();
            case 12:
                return model.isAssess_production_date();
            case 13:
                return model.isAssess_remark();
            case 14:
                return model.isAssess_seller_name();
            case 15:
                return model.isAssess_phone();
            case 16:
                return model.isPay();
            case 17:
                return model.isPayee();
            case 18:
                return model.isBank_card_number();
            default:
                return false;
        }
    }
}
