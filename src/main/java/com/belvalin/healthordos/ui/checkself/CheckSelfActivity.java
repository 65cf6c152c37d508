/*
 * Shows the logged-in user's self-check records as three tab pages (weight, blood pressure and
 * blood sugar) above a plain list. Each time the screen comes to the front it fetches the records
 * with a SOAP request. showRecords then pushes the reply into all three tab fragments and the list
 * adapter. The menu opens AddRecordSelfActivity, and the reload on resume makes a newly saved
 * record appear once that screen closes.
 */
package com.belvalin.healthordos.ui.checkself;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.CheckSekf;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.http.SoapParam;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import okhttp3.MediaType;

public class CheckSelfActivity extends BaseActivity {
	@Bind(R.id.lv_checkself)
	ListView lvCheckself;
	TabLayout tabLayout;
	ViewPager viewPager;


	private List<Fragment> fragments;
	private TabPagerAdapter pagerAdapter;
	private String page, pageSize;

	BloodPressureFragment pressureFragment = null;
	WeightFragment weightFragment = null;
	BloodSugarFragment sugarFragment = null;
	private List<CheckSekf.GrzcBean> records;
	private CheckRecordAdapter listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The pages are made anew below: fragments the system would restore would be shown instead
		// of them, and the records would go to pages that are not shown.
		super.onCreate(null);
		setContentView(R.layout.activity_check_self);
		ButterKnife.bind(this);
		setupToolbar("个人自测", true);
		// Paging values are kept as strings because they go straight into the SOAP parameters;
		// each request asks for page 1 with up to 300 records.
		page = "1";
		pageSize = "300";
		tabLayout = (TabLayout) findViewById(R.id.tl_tabs);
		viewPager = (ViewPager) findViewById(R.id.vp_content);
		fragments = new ArrayList<>();
		pressureFragment = new BloodPressureFragment();
		weightFragment = new WeightFragment();
		sugarFragment = new BloodSugarFragment();
		// This order must match getPageTitle: position 0 is weight, 1 is blood pressure and 2 is
		// blood sugar.
		fragments.add(weightFragment);
		fragments.add(pressureFragment);
		fragments.add(sugarFragment);
		// The list adapter holds this same list instance, so showRecords refills it in place
		// instead of replacing it.
		records=new ArrayList<>();
		listAdapter = new CheckRecordAdapter(this,records);
		lvCheckself.setAdapter(listAdapter);

		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// A limit of 3 covers every other page from any position, so none of the three fragments
		// is detached while the user swipes.
		viewPager.setOffscreenPageLimit(3);
		tabLayout.setupWithViewPager(viewPager);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without a login it opens LoginActivity instead of loading; when this screen comes back
		// to the front, onResume runs and checks again.
		if (SessionManager.getInstance().getLoginEntity() == null) {
			openActivity(LoginActivity.class);
		} else {
			loadRecords(SessionManager.getInstance().getLoginEntity().getZjhm());
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_checkself, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mi_add_checkself) {
			openActivity(AddRecordSelfActivity.class);
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Posts a userSRHQuery SOAP envelope with the id number and paging values, tagged with the
	 * activity's tag; the reply goes to a CheckSelfCallback that holds this activity.
	 */
	private void loadRecords(String idCard) {
		String request_url = SoapEnvelopeBuilder.SERVER + "/portal-interface/ws/PortalSEI?wsdl";
		Vector<SoapParam> params = new Vector<>();
		params.add(new SoapParam("userzjhm", idCard));
		params.add(new SoapParam("page", page));
		params.add(new SoapParam("num", pageSize));

		LogUtil.logInfo(tag);
		OkHttpUtils
				.getInstance();
		OkHttpUtils.postString()
				.url(request_url)
				.tag(tag)
				.headers(SoapEnvelopeBuilder.getHeaders())
				.mediaType(MediaType.parse("text/xml;charset=UTF-8"))
				.content(SoapEnvelopeBuilder.buildOrdEnvelope(params, "userSRHQuery"))
				.build()
				.execute(new CheckSelfCallback(this));
	}

	/**
	 * Gives the same reply to all three tab fragments, then replaces the list contents and tells
	 * the adapter to redraw.
	 */
	void showRecords(CheckSekf checkSekf) {
		weightFragment.updateData(checkSekf);
		pressureFragment.updateData(checkSekf);
		sugarFragment.updateData(checkSekf);
		records.clear();
		records.addAll(checkSekf.getGrzc());
		listAdapter.notifyDataSetChanged();
	}

	public class TabPagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragments;

		public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		/**
		 * Returns null for any position outside 0 to 2, which cannot occur while the adapter holds
		 * three fragments.
		 */
		@Override
		public CharSequence getPageTitle(int position) {
			String pageTitle = null;

			switch (position) {
				case 0:
					pageTitle = "体重";
					break;
				case 1:
					pageTitle = "血压";
					break;
				case 2:
					pageTitle = "血糖";
					break;
			}
			return pageTitle;
		}
	}
}
