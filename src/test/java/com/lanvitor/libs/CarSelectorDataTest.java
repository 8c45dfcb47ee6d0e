package com.lanvitor.libs;

import android.app.Application;

import com.lanvitor.baselib.manager.CarSourceManager;
import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.ClassifiedItem;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.view.selector.CarBrandLevelSelector;
import com.lanvitor.baselib.view.selector.CarModelLevelSelector;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The brand / series / model selectors' data: sections from the selector service, with their title rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarSelectorDataTest {

    private CarSourceManager manager;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() {
        BackendServer backend = LibsTestSupport.backend();
        List<LibsEndpoints.Brand> brands = (List<LibsEndpoints.Brand>) backend.store.get(LibsEndpoints.BRANDS);
        brands.clear();
        brands.add(new LibsEndpoints.Brand("A", "b1", "奥迪", true)
                .series("s1", "A4L", "m1", "2019款 45TFSI", "m2", "2019款 40TFSI"));
        brands.add(new LibsEndpoints.Brand("B", "b2", "宝马", false).series("s2", "3系"));
        brands.add(new LibsEndpoints.Brand("B", "b3", "奔驰", true).series("s3", "C级"));
        manager = CarSourceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void brandsComeInLetterSectionsEachLedByATitleRow() throws Exception {
        final List<ClassifiedItem<Brand>> got = new ArrayList<>();
        manager.queryAllBrands(new CarBrandLevelSelector.QueryBrandsCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Brand>> list) {
                got.addAll(list);
            }

            @Override
            public void onFailure() {
            }
        });
        LibsTestSupport.await(() -> !got.isEmpty());

        assertEquals(5, got.size());
        assertEquals("A", got.get(0).getCatalog());
        assertNull(got.get(0).getObj());
        assertEquals("奥迪", got.get(1).getObj().getName());
        assertEquals("B", got.get(2).getCatalog());
        assertNull(got.get(2).getObj());
        assertEquals("b3", got.get(4).getObj().getCode());
    }

    /** The model rows the manager answers for a series, picking models (with the all-models rows). */
    private List<ClassifiedItem<Model>> modelsOf(String series, String seriesName) throws Exception {
        final List<ClassifiedItem<Model>> got = new ArrayList<>();
        manager.queryModelBySeries(series, seriesName, true, new CarModelLevelSelector.QueryModelCallback() {
            @Override
            public void onSuccess(List<ClassifiedItem<Model>> list) {
                got.addAll(list);
            }

            @Override
            public void onFailure() {
            }
        });
        LibsTestSupport.await(() -> !got.isEmpty());
        return got;
    }

    @Test
    public void pickingModelsAddsAnAllModelsRowOfTheSection() throws Exception {
        List<ClassifiedItem<Model>> got = modelsOf("s1", "奥迪A4L");

        assertEquals(4, got.size());
        Model all = got.get(1).getObj();
        assertEquals("m1,m2", all.getCode());
        assertEquals("A4L款 全部", all.getName());
        assertEquals("A4L款 奥迪A4L", all.getDisplayName());
        assertEquals("b1", all.getBrandCode());
        assertEquals("s1", all.getParent());
        assertEquals("m1", got.get(2).getObj().getCode());
    }

    /** A series the service lists no models for still answers, with its title row (it threw on the empty codes). */
    @Test
    public void aSeriesWithoutModelsStillAnswersItsSection() throws Exception {
        List<ClassifiedItem<Model>> got = modelsOf("s2", "宝马3系");

        assertEquals("3系", got.get(0).getCatalog());
        assertNull(got.get(0).getObj());
    }
}
