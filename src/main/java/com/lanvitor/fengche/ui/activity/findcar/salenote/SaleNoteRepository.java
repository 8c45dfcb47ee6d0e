/*
 * Fetches one page of a car's view tracks from the CRM Retrofit instance and returns it to the
 * presenter as a page of car notes, passing the car id, page index and page size through
 * unchanged.
 */
package com.lanvitor.fengche.ui.activity.findcar.salenote;

import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBaseRepository;
import com.lanvitor.fengche.model.findcar.CarNoteEntity;

import rx.Observable;

public class SaleNoteRepository extends MvpBaseRepository implements
        SaleNoteContract.SaleNoteRepositoryContract {

    /**
     * Created with the repository, from the CRM instance rather than the order instance the
     * replace-sale screen uses.
     */
    FindCarApi api = RetrofitFactory.getCrmInstance()
            .create(FindCarApi.class);

    SaleNoteRepository(){

    }

    @Override
    public Observable<StandRespS<CarNoteEntity>> getNewCarNotes(String carId, int pageIndex, int pageSize) {
        return api.getCarViewTracks(carId, pageIndex, pageSize);
    }
}
