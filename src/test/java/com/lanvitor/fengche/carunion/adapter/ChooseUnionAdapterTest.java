package com.lanvitor.fengche.carunion.adapter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.entitys.UnionChooseEvent;
import com.lanvitor.fengche.carunion.entitys.UnionSelectEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;

/**
 * Choosing the union whose cars are searched: the list starts with "全部", marks the union chosen
 * before, and a tap on a union hands its code and name on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChooseUnionAdapterTest {
    private final List<UnionChooseEvent> chosen = new ArrayList<>();

    public void onEvent(UnionChooseEvent event) {
        chosen.add(event);
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private static UnionSelectEntity.Data union(String code, String name, String city) {
        UnionSelectEntity.Data data = new UnionSelectEntity.Data();
        data.setCode(code);
        data.setName(name);
        data.setCity(city);
        return data;
    }

    private RecyclerView.ViewHolder holder(ChooseUnionAdapter adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private View row(ChooseUnionAdapter adapter, int position) {
        return holder(adapter, position).itemView;
    }

    @Test
    public void chosenUnionIsMarkedAndATapHandsItOn() {
        EventBus.getDefault().register(this);
        ChooseUnionAdapter adapter = new ChooseUnionAdapter(RuntimeEnvironment.getApplication());
        adapter.setCurrentSelectedUnionCode("U2");
        adapter.setDataList(Arrays.asList(union("U1", "城东车商", "杭州"), union("U2", "城西车商", "")));

        View all = row(adapter, 0);
        assertEquals("全部", ((TextView) all.findViewById(R.id.tv_union_name)).getText().toString());
        assertEquals(View.GONE, all.findViewById(R.id.iv_union_selected).getVisibility());
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.iv_union_selected).getVisibility());

        ChooseUnionAdapter.ChooseUnionViewHolder westHolder =
                (ChooseUnionAdapter.ChooseUnionViewHolder) holder(adapter, 2);
        View west = westHolder.itemView;
        assertEquals(View.VISIBLE, west.findViewById(R.id.iv_union_selected).getVisibility());
        assertEquals(View.GONE, west.findViewById(R.id.tv_union_location).getVisibility());

        // The tap on the union's name (ButterKnife's debounced click would drop taps across tests).
        westHolder.OnUnionClickAction(west.findViewById(R.id.ll_union_name));
        assertEquals(1, chosen.size());
        assertEquals("U2", chosen.get(0).shopCode);
        assertEquals("城西车商", chosen.get(0).shopName);
    }

    @Test
    public void nothingIsMarkedWithoutAChosenUnion() {
        ChooseUnionAdapter adapter = new ChooseUnionAdapter(RuntimeEnvironment.getApplication());
        adapter.setDataList(Arrays.asList(union("U1", "城东车商", "杭州")));
        assertEquals(View.GONE, row(adapter, 0).findViewById(R.id.iv_union_selected).getVisibility());
        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.iv_union_selected).getVisibility());
    }
}
