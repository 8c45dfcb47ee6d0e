/*
 * Shows the yellow-page home screen: a cover image, a search entry and a list of index items
 * loaded from the server once the view exists. onViewCreated wires the top bar and the search
 * entry to the route, binds the adapter and starts loadIndex. loadIndex turns on the route's
 * loading indicator. It relies on YPBaseModelCallback calling onComplete on both success and
 * failure, so the indicator is turned off either way.
 */
package com.lanvitor.fengche.channel.yellowpage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.baselib.view.TopBarView;
import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.YellowPageBaseFragment;
import com.lanvitor.fengche.channel.yellowpage.adapter.YellowPageIndexAdapter;
import com.lanvitor.fengche.channel.yellowpage.api.YPBaseModelCallback;
import com.lanvitor.fengche.channel.yellowpage.api.YellowPageApi;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;
import com.lanvitor.fengche.channel.yellowpage.model.YellowPageIndex;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class YPMainFragment extends YellowPageBaseFragment {
    private TopBarView topBar;
    private ImageView coverImage;
    private TextView searchView;
    private ListView indexList;
    private View container;
    private YellowPageIndexAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach rather than in onCreateView, so the same adapter and its items are
        // reused when the view is recreated.
        adapter = new YellowPageIndexAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_yp_main, container, false);
        topBar = (TopBarView) root.findViewById(R.id.top_bar);
        coverImage = (ImageView) root.findViewById(R.id.cover);
        searchView = (TextView) root.findViewById(R.id.search);
        indexList = (ListView) root.findViewById(R.id.yp_index_list);
        this.container = root.findViewById(R.id.yp_main_container);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        topBar.setOnTopBarButtonClickListener(new TopBarView.TopBarButtonClickListener() {
            @Override
            public void onLeftClick() {
                // The left button closes this screen; the right button has no action.
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        searchView.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengCheAppUtil.addBury("CHENIU_HUANGYE_SOUSUO");
                getRoute().showSearch();
            }
        }));

        indexList.setAdapter(adapter);
        loadIndex();
    }

    private void loadIndex() {
        getRoute().toggleLoading(true);
        YellowPageApi.getInstance().getYellowPageIndex().enqueue(new YPBaseModelCallback<YellowPageIndex>() {
            @Override
            public void onComplete() {
                getRoute().toggleLoading(false);
            }

            @Override
            public void onSuccess(Call<BaseModel<YellowPageIndex>> call, Response<BaseModel<YellowPageIndex>> response) {
                // The container is made visible only here, after a successful load.
                container.setVisibility(View.VISIBLE);
                // getData() is not null here because YPBaseModelCallback calls onSuccess only for
                // a non-null body with non-null data; the cover image and the item list inside it
                // may still be null and are checked separately.
                YellowPageIndex data = response.body().getData();

                if (data.getTopImg() != null) {
                    String imgUrl = data.getTopImg().getImage_2x();
                    ImageLoader.getInstance().displayImage(imgUrl, coverImage);
                }

                List<YellowPageIndex.Item> items = data.getYellowPage();
                if (items != null) {
                    // When the server sends no list, the adapter is left untouched.
                    adapter.replaceAll(items);
                }
            }
        });
    }
}
