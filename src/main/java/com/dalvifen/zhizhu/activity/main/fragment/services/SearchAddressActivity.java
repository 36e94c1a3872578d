/*
 * Lets the user pick an address for SendServiceActivity, either from nearby POIs or from
 * city-limited input tips, and returns the choice as an activity result. On start it lists POIs
 * around the coordinates passed in. Typing replaces the list with tips for the typed text, and
 * clearing the box runs the nearby search again. Both sources write into the shared addressList
 * that the adapter displays, and each callback drops results that no longer match the box. A
 * tapped row returns code 101 with its Tip, and with type 0 an extra header row returns code 100
 * without one.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.AddressListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressActivity extends BaseActivity {
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Shared backing list for the adapter. POI results and input tips each clear it and refill it.
     */
    List<Tip> addressList = new ArrayList<>();
    AddressListAdapter adapter;
    private String city;
    private double lng, lat;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ButterKnife.bind(this);

        city = getIntent().getStringExtra("city");
        lng = getIntent().getDoubleExtra("lng", 0);
        lat = getIntent().getDoubleExtra("lat", 0);
        // Missing extras default to 0, so type 0, with its header row, is the default mode and the
        // coordinates default to 0,0.
        type = getIntent().getIntExtra("type", 0);
        adapter = new AddressListAdapter(this, addressList, type);
        listView.setAdapter(adapter);
        if (type == 0) {
            View view = View.inflate(this, R.layout.item_address2, null);
            listView.addHeaderView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(SearchAddressActivity.this, SendServiceActivity.class);
                    setResult(100, intent);
                    finish();
                }
            });
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // With type 0 the list has a header row before the tips
                Tip tip;
                if (type == 0) {
                    tip = addressList.get(i - 1);
                } else {
                    tip = addressList.get(i);
                }
                Intent intent = new Intent(SearchAddressActivity.this, SendServiceActivity.class);
                intent.putExtra("tip", tip);
                // Code 101 carries the chosen Tip under "tip", while code 100 from the header
                // carries no extra, so the caller can tell them apart.
                setResult(101, intent);
                finish();
            }
        });

        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(this, query);
        // Searches a 1000-meter radius around the latitude and longitude passed in, asking for the
        // first page of 20 results.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(lat, lng), 1000);
        poiSearch.setBound(bound);

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                if (poiResult == null || poiResult.getPois() == null) {
                    return;
                }
                // Nearby results that arrive after the user has started typing are dropped, so
                // they do not overwrite the input tips.
                if (searchEdit.getText().length() != 0) {
                    return;
                }
                ArrayList<PoiItem> pois = poiResult.getPois();

                addressList.clear();
                for (int j = 0; j < pois.size(); j++) {
                    Tip tip = new Tip();
                    PoiItem poiItem = pois.get(j);
                    // Each PoiItem becomes a Tip, with its snippet as the address and its title as
                    // the name, so both sources share one row type and one result extra.
                    tip.setAddress(poiItem.getSnippet());
                    tip.setName(poiItem.getTitle());
                    tip.setPostion(poiItem.getLatLonPoint());
                    addressList.add(tip);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before,
                                      int count) {
                String newText = searchEdit.getText().toString();
                if (newText != null && newText.length() != 0) {
                    InputtipsQuery inputquery = new InputtipsQuery(newText, city);
                    // Tips are limited to the city passed in the intent.
                    inputquery.setCityLimit(true);
                    Inputtips inputTips = new Inputtips(getApplicationContext(),
                            inputquery);
                    inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                        @Override
                        public void onGetInputtips(List<Tip> tipList, int rCode) {
                            // A non-success code is logged and the current list is left as it is.
                            if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                                Log.e("Amap", "search input tips error i = " + rCode);
                                return;
                            }
                            // newText is the text at the time of the request. If the box has
                            // changed since then, a later request owns the list, so this stale
                            // response is ignored.
                            if (!newText.equals(searchEdit.getText().toString())) {
                                return;
                            }

                            addressList.clear();
                            for (int i = 0; i < tipList.size(); i++) {
                                Tip tip = tipList.get(i);
                                // Only tips with a non-empty address are listed.
                                if (!TextUtils.isEmpty(tip.getAddress())) {
                                    addressList.add(tip);
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }
                    });
                    inputTips.requestInputtipsAsyn();
                } else {
                    // Empty input: show the nearby POIs again
                    poiSearch.searchPOIAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }
}
