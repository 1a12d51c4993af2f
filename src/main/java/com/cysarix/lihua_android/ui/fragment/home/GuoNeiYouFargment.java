/*
 * Shows a travel product screen: a banner and a three-column tag grid filled by one request, and a
 * paged product list that reloads whenever a filter changes. Four filter tabs each open a
 * PopupWindow (destination, travel date, sort order, multi-group filter). The option lists are
 * fetched on first open and kept in fields, while the chosen values are written into shared string
 * fields such as distId, tagId and days. getLvYouAllData sends all those fields, plus page and
 * sortId, in one POST, and initLvYouUiData either builds the list adapter or replaces or appends
 * rows depending on page. The isLoadingPage and noMorePage flags keep the scroll listener and the
 * adapter's load-more callback from sending overlapping or pointless page requests.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.GuoNeiJingXuanAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.GuoNeiYouFragmentRceAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.PopuChuXingDateAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.PopuChuXingJiaQiAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.PopuItemMuDiDiAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.PopuPaiXuAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.PopuShaixuanAdapter;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;
import com.cysarix.lihua_android.ui.bean.LvYouAllDataBean;
import com.cysarix.lihua_android.ui.bean.PopuPaiXuBean;
import com.cysarix.lihua_android.ui.bean.ShaiXuanBean;
import com.cysarix.lihua_android.ui.bean.ShaiXuanEntity;
import com.cysarix.lihua_android.ui.bean.TravelTimeBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.SpStorage;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click handler for the four filter tabs, the pull-to-refresh listener and the list
 * adapter's load-more listener, so all three paths end in getLvYouAllData with the same filter
 * state.
 */
public class GuoNeiYouFargment extends BaseFragment implements View.OnClickListener
	,SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener
{
	/**
	 * Pull-to-refresh is enabled only while the app bar is fully expanded; the offset listener in
	 * findViews switches it.
	 */
	SwipeRefreshLayout srl_view;
	Banner banner;
	RecyclerView rcv_guonei_fargment,rcv_guonei_jinxuan;
	/**
	 * Stays null until the first list response arrives; initLvYouUiData uses that null to choose
	 * between building the adapter and updating its rows.
	 */
	GuoNeiYouFragmentRceAdapter mGuoNeiYouFragmentRceAdapter;
	GuoNeiJingXuanAdapter mGuoNeiJingXuanAdapter;
	AppBarLayout appbar_layout;
	//目的地
	String distId="";
	//分页
	int page=1;
	//列表请求进行中
	boolean isLoadingPage=false;
	//已到最后一页
	boolean noMorePage=false;
	//出游筛选
	TextView tv_xuan_city,tv_xuan_date,tv_xuan_all,tv_xuan_shaixuan;
	//泡泡隐藏显示的view
	View v_showpopu;
	//popuwindow view
	private View prompt_box;
	//选中状态的箭头图标
	Drawable drawable;
	//popu Shaixuan ShaiXunEntity 集合
	List<ShaiXuanEntity> shaiXuanEntities;
	//列表数据
	List<LvYouAllDataBean.ProductsBean> mLvYouAllData;
	//目的地
	List<HomeBannerBean.DistsBean> distsBeanList;
	/**
	 * One popup reference shared by all four filters: each initpopu_* method builds a new window
	 * into this field, and the confirm handlers and popuOnDismiss act on whichever window was
	 * built last.
	 */
	private PopupWindow popuShaiXuan;

	/*最全的数据*/
	//城市
	String leaveCityId="";
	//等级
	String levelId="";
	//标签
	String tagId="";
	//主题
	String themeId="";
	//价格
	String priceId="";
	//出行日期
	String leavelDate="";
	//假期
	String vacationId="";
	//出行天数
	String days="";
	//出行日期数据
	List<TravelTimeBean.VacationsBean> dateList;
	/**
	 * Holiday options from the travel-time request; both this list and dateList must be non-empty
	 * before the date popup is shown from the cache instead of refetched.
	 */
	List<TravelTimeBean.VacationsBean> vacationsBeanList;
	//排序数据
	List<PopuPaiXuBean> paiXuBeanslist;
	// 接收出行天数 seeKbar进度
	int progressNum=0;
	//排序的ID
	int sortId=0;
	/**
	 * Row marked as selected when the sort popup opens. Unlike sortId, it is not reset by
	 * clearString or onRefresh, so the last picked sort row stays marked even after sortId has
	 * gone back to 0.
	 */
	int isSortId=0;
	@Override
	protected int setLayoutRes() {
		return R.layout.fragment_guoneiyou;

	}
	/**
	 * Adds nothing to the base behaviour; initData reads getUserVisibleHint() once to decide
	 * whether to start loading.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

	}

	/**
	 * Binds the views and tab listeners, creates the tag grid adapter before any data arrives, and
	 * prepares the highlighted arrow drawable used by onClick.
	 */
	@Override
	protected void findViews(View view, Bundle savedInstanceState) {
		srl_view=view.findViewById(R.id.srl_view);
		banner=view.findViewById(R.id.banner);
		rcv_guonei_fargment=view.findViewById(R.id.rcv_guonei_fargment);
		rcv_guonei_jinxuan=view.findViewById(R.id.rcv_guonei_jinxuan);
		appbar_layout=view.findViewById(R.id.appbar_layout);
		v_showpopu=view.findViewById(R.id.v_showpopu);
		tv_xuan_city=view.findViewById(R.id.tv_xuan_city);
		tv_xuan_date=view.findViewById(R.id.tv_xuan_date);
		tv_xuan_all=view.findViewById(R.id.tv_xuan_all);
		tv_xuan_shaixuan=view.findViewById(R.id.tv_xuan_shaixuan);
		tv_xuan_city.setOnClickListener(this);
		tv_xuan_date.setOnClickListener(this);
		tv_xuan_all.setOnClickListener(this);
		tv_xuan_shaixuan.setOnClickListener(this);
		// Must run before getTitlesData succeeds, because that callback calls setNewData on the
		// adapter created here.
		initJingXuanXianMuData();
		drawable = getResources().getDrawable(R.mipmap.img_lansejiantou);/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		srl_view.setOnRefreshListener(this);
		rcv_guonei_fargment.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				// A downward scroll that ends at the bottom advances page and sends a request, unless
				// a list request is in flight or the last page was already reached.
				if (dy > 0 && !isLoadingPage && !noMorePage && isSlideToBottom(recyclerView)){
					page++;
					getLvYouAllData();
				}
			}
		});

		appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				// verticalOffset is 0 when the app bar is fully shown and negative once it scrolls
				// up, so a refresh can only start from the very top of the screen.
				if (verticalOffset >= 0) {
					srl_view.setEnabled(true);
				} else {
					srl_view.setEnabled(false);
				}
			}
		});

	}
	/**
	 * True when the visible extent plus the scrolled offset reaches the total range. For example,
	 * extent 800 plus offset 1200 against range 2000 is true, while offset 1100 gives 1900 and is
	 * false.
	 */
	protected boolean isSlideToBottom(RecyclerView recyclerView) {
		if (recyclerView == null) return false;
		if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
			return true;
		return false;
	}
	@Override
	protected void initData() {
		// Row order matters: the sort popup puts the clicked position straight into sortId, so
		// positions 0 to 4 must match the codes "0" to "4" given here.
		paiXuBeanslist=new ArrayList<>();
		paiXuBeanslist.add(new PopuPaiXuBean("默认综合排序","0"));
		paiXuBeanslist.add(new PopuPaiXuBean("价格从低到高","1"));
		paiXuBeanslist.add(new PopuPaiXuBean("价格从高到低","2"));
		paiXuBeanslist.add(new PopuPaiXuBean("销量从高到低","3"));
		paiXuBeanslist.add(new PopuPaiXuBean("好评优先","4"));
		// Loading starts only if the fragment is visible now: after 200 ms it requests the banner
		// and tags, then page 1 of the list. Every request here takes its classify id from the
		// SpStorage "title"/"titleId" value.
		if(getUserVisibleHint())
		{
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					getTitlesData(SpStorage.getStringValue(getContext(),"title","titleId"));
					getLvYouAllData();
				}
			},200);
		}

	}

	@Override
	public void onClick(View v) {
		// Every tab calls clearString first, so opening any filter drops all applied filter values
		// and resets page to 1. Selection flags on the cached option lists are kept, so a reopened
		// popup still shows the old picks.
		switch (v.getId())
		{
			case R.id.tv_xuan_city:
				appbar_layout.setExpanded(false);
				clearString();
				tv_xuan_city.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_city.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
				// Reuses the cached destinations when present. Otherwise getDistData fetches them
				// and shows the popup from its success callback, so the first tap shows nothing
				// until the response arrives.
				if(distsBeanList!=null&&distsBeanList.size()>0)
				{
					initpopu_city();
					popuShaiXuan.showAsDropDown(v_showpopu);
				}
				else
				{
					getDistData();
				}
				break;
			case R.id.tv_xuan_date:
				appbar_layout.setExpanded(false);
				clearString();
				tv_xuan_date.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_date.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
				// The date popup needs both the month list and the holiday list, so a missing one
				// triggers a fetch of both.
				if(dateList!=null&&dateList.size()>0&&vacationsBeanList!=null&&vacationsBeanList.size()>0)
				{
					initpopu_time();
					popuShaiXuan.showAsDropDown(v_showpopu);
				}
				else
				{
					getChuXingDateData();
				}
				break;
			case R.id.tv_xuan_all:
				clearString();
				appbar_layout.setExpanded(false);
				tv_xuan_all.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_all.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
				initpopu_zonghe();
				popuShaiXuan.showAsDropDown(v_showpopu);
				break;
			// The filter popup is full screen and centered on the window's decor view; unlike the
			// other tabs, it neither collapses the app bar nor recolors this tab.
			case R.id.tv_xuan_shaixuan:
				clearString();
				if(shaiXuanEntities!=null&&shaiXuanEntities.size()>0)
				{
					initpopu_shaixuan();
					popuShaiXuan.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
				}
				else
				{
					getShaiXuanData();
				}

				break;
			default:break;
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Resets page, every request filter field and sortId to their defaults. isSortId, progressNum,
	 * noMorePage and the selection flags in the cached lists are left unchanged.
	 */
	public void clearString()
	{
		page=1;
		distId="";
		/*最全的数据*/
		//城市
		leaveCityId="";
		//等级
		levelId="";
		//标签
		tagId="";
		//主题
		themeId="";
		//价格
		priceId="";
		//出行日期
		leavelDate="";
		//假期
		vacationId="";
		//出行天数
		days="";
		sortId=0;
	}

	//首页title
	public void getTitlesData(String titleId)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("productClassifyId",titleId);
		NovateUtils.getInstance()
				.toGet(getContext(), "/api/travel/index/bannerAndTypeAndTags", map,
						new NovateUtils.setRequestReturn<HomeBannerBean>() {

							@Override
							public void onError(com.tamic.novate.Throwable error) {
								com.evletor.library.utils.ToastUtils.Toast(getActivity(), error.getMessage());
							}

							@Override
							public void onSuccee(HomeBannerBean response) {
								RLog.e("测试","测试一下下");
								handelBannerInfo(response.getBanners());
								mGuoNeiJingXuanAdapter.setNewData(response.getTags());


							}
						}
				);
	}
	//中间悬浮复筛选目的地数据
	public void getDistData()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("productClassifyId", SpStorage.getStringValue(getContext(),"title","titleId"));
		NovateUtils.getInstance()
				.toGet(getContext(), "/api/travel/index/dist", map,
						new NovateUtils.setRequestReturn<HomeBannerBean>() {

							@Override
							public void onError(com.tamic.novate.Throwable error) {
								com.evletor.library.utils.ToastUtils.Toast(getActivity(), error.getMessage());
							}

							@Override
							public void onSuccee(HomeBannerBean response) {
								distsBeanList=response.getDists();
								initpopu_city();
								popuShaiXuan.showAsDropDown(v_showpopu);
							}
						}
				);
	}

	//悬浮出行日期筛选数据
	public void getChuXingDateData()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		NovateUtils.getInstance()
				.toGet(getContext(), "/api/travel/index/travelTime", map,
						new NovateUtils.setRequestReturn<TravelTimeBean>() {

							@Override
							public void onError(com.tamic.novate.Throwable error) {
								com.evletor.library.utils.ToastUtils.Toast(getActivity(), error.getMessage());
							}

							@Override
							public void onSuccee(TravelTimeBean response) {
								RLog.e("测试","出行时间  测试一下下");
								dateList=new ArrayList<>();
								for(int i=0;i<response.getMonths().size();i++)
								{
									TravelTimeBean.VacationsBean mTime=new TravelTimeBean.VacationsBean();
									mTime.setSelection(false);
									mTime.setName(response.getMonths().get(i));
									dateList.add(mTime);
								}
								vacationsBeanList=response.getVacations();
								initpopu_time();
								popuShaiXuan.showAsDropDown(v_showpopu);
							}
						}
				);
	}

	//悬浮筛选数据
	public void getShaiXuanData()
	{
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("productClassifyId", SpStorage.getStringValue(getContext(),"title","titleId"));
		NovateUtils.getInstance()
				.toGet(getContext(), "/api/travel/index/choice", map,
						new NovateUtils.setRequestReturn<ShaiXuanBean>() {

							@Override
							public void onError(com.tamic.novate.Throwable error) {
								com.evletor.library.utils.ToastUtils.Toast(getActivity(), error.getMessage());
							}

							@Override
							public void onSuccee(ShaiXuanBean response) {
								// Group order is fixed because the confirm handler in
								// initpopu_shaixuan maps group index 0 to leaveCityId, 1 to
								// levelId, 2 to tagId, 3 to themeId and 4 to priceId. Inserting or
								// reordering a group here changes which field each selection
								// fills.
								shaiXuanEntities=new ArrayList<>();
								//添加出发城市
								shaiXuanEntities.add(new ShaiXuanEntity("出发城市",response.getLeaveCitys()));
								//添加产品等级
								shaiXuanEntities.add(new ShaiXuanEntity("产品等级",response.getLevels()));
								//添加特色标签
								shaiXuanEntities.add(new ShaiXuanEntity("特色标签",response.getTags()));
								//添加浏览主题
								shaiXuanEntities.add(new ShaiXuanEntity("浏览主题",response.getThemes()));
								//添加价格区间
								shaiXuanEntities.add(new ShaiXuanEntity("价格区间",response.getPrices()));
								initpopu_shaixuan();
								popuShaiXuan.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
							}
						}
				);
	}
	//获取列表数据
	public void getLvYouAllData()
	{
		HashMap map=new HashMap<String,String>();
		map.put("productClassifyId", SpStorage.getStringValue(getContext(),"title","titleId"));
		map.put("currentPage",""+page);
		// distCity, leaveCity and leavelDate are sent only when non-empty, while the level, tag,
		// theme, price, vacation and days keys are always sent, as empty strings when unset.
		// Example: page 2 with only tagId "7" sends currentPage "2", tagId "7", the other ids ""
		// and sort "0".
		if(!TextUtils.isEmpty(distId))
		{
			map.put("distCity",distId);
		}
		if(!TextUtils.isEmpty(leaveCityId))
		{
			map.put("leaveCity",leaveCityId);
		}
		map.put("levelId",levelId);
		map.put("tagId",tagId);
		map.put("themeId",themeId);
		map.put("priceId",priceId);
		if(!TextUtils.isEmpty(leavelDate))
		{
			map.put("leavelDate",leavelDate);
		}
		map.put("vacationId",vacationId);
		map.put("days",days);
		map.put("sort",""+sortId);
		// Set before sending so the scroll listener and onLoadMoreRequested skip while this
		// request runs; both callbacks clear it.
		isLoadingPage=true;
		NovateUtils.getInstance().Post(getContext(), "/api/travel/selectProducts", map, new NovateUtils.setRequestReturn<LvYouAllDataBean>() {
			@Override
			public void onError(com.tamic.novate.Throwable error) {
				isLoadingPage=false;
				com.evletor.library.utils.ToastUtils.Toast(getActivity(), error.getMessage());
				srl_view.setRefreshing(false);
				// A failed later page steps the counter back, so the next scroll or load-more asks
				// for the same page again; a failed page 1 leaves the current rows as they are.
				if(page>1)
				{
					page--;
					mGuoNeiYouFragmentRceAdapter.loadMoreFail();
				}
			}

			@Override
			public void onSuccee(LvYouAllDataBean response) {
				isLoadingPage=false;
				// Ten rows count as a full page: 10 rows keep paging open, while 7 rows, an empty
				// list or a null list set noMorePage and stop the scroll listener from advancing
				// page.
				noMorePage=response.getProducts()==null||response.getProducts().size()<10;
				srl_view.setRefreshing(false);
				initLvYouUiData(response);
			}
		});
	}

	public  void initLvYouUiData(LvYouAllDataBean response)
	{
		// The first response only builds the adapter, its rows and its click handler. It registers
		// no load-more listener, so paging depends on the scroll listener until a page-1 reload
		// attaches one.
		if(mGuoNeiYouFragmentRceAdapter==null)
		{
			mGuoNeiYouFragmentRceAdapter=new GuoNeiYouFragmentRceAdapter();
			mLvYouAllData=response.getProducts();
			mGuoNeiYouFragmentRceAdapter.setNewData(mLvYouAllData);
			rcv_guonei_fargment.setLayoutManager(new LinearLayoutManager(getContext()));
			rcv_guonei_fargment.setAdapter(mGuoNeiYouFragmentRceAdapter);
			mGuoNeiYouFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					Intent intent = new Intent(getContext(), YouLunInfoAvtivity.class);
					// The tapped product's id is passed to the detail screen as the "productId"
					// extra.
					intent.putExtra("productId",((LvYouAllDataBean.ProductsBean)adapter.getItem(position)).getId());
					startActivity(intent);
				}
			});
		}
		else
		{
			// A page-1 response (refresh, new filter or tag tap) replaces the rows. The load-more
			// listener is attached only when that page is full, that is, 10 rows or more.
			if(page==1)
			{
				mLvYouAllData.clear();
				if(response.getProducts().size()>9){
					mGuoNeiYouFragmentRceAdapter.setOnLoadMoreListener(this,rcv_guonei_fargment);
				}
			}
			// Fewer than 10 rows tells the adapter there is nothing more to load; a full page lets
			// it request again.
			if (response.getProducts() == null || response.getProducts().size() == 0 || response.getProducts().size() < 10) {
				mGuoNeiYouFragmentRceAdapter.loadMoreEnd();
			} else {
				mGuoNeiYouFragmentRceAdapter.loadMoreComplete();
			}
			// Appends to mLvYouAllData, the list handed to setNewData when the adapter was built,
			// and then redraws the whole list.
			mLvYouAllData.addAll(response.getProducts());

			mGuoNeiYouFragmentRceAdapter.notifyDataSetChanged();
		}
	}
	//精选线目数据加载
	private void initJingXuanXianMuData()
	{

		// Tag grid with three columns and 3 dp spacing. Tapping a tag drops all other filters
		// through clearString, sets only tagId and loads page 1.
		mGuoNeiJingXuanAdapter=new GuoNeiJingXuanAdapter();
		rcv_guonei_jinxuan.setLayoutManager(new GridLayoutManager(getContext(),3));
		rcv_guonei_jinxuan.setAdapter(mGuoNeiJingXuanAdapter);
		rcv_guonei_jinxuan.addItemDecoration((new SpacesItemDecoration(SystemUtil.dp2px(3.0F))));
		mGuoNeiJingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				HomeBannerBean.TagsBean tagsBean=(HomeBannerBean.TagsBean)adapter.getData().get(position);
				clearString();
				tagId=""+tagsBean.getId();
				getLvYouAllData();
			}
		});

	}
	/**
	 * Rotates the banners every 4000 ms. Each image's click depends on its bean: skipType 2 with
	 * classifyType 1 opens the product detail, skipType 2 with any other classifyType does
	 * nothing, and any other skipType opens the H5 page built from NovateUtils.Url plus h5Url.
	 */
	private void handelBannerInfo(List<HomeBannerBean.BannersBean> banners) {

		banner.setDelayTime(4000);
		banner.setImages(banners);
		banner.setImageLoader(new NewImageloader() {
			@Override
			public void displayImage(Context context, Object path, final ImageView imageView) {
				final HomeBannerBean.BannersBean bannersBean= (HomeBannerBean.BannersBean) path;
				ImageLoaderUtils.loadCache_2(mContext, bannersBean.getImgSrc(), imageView, R.mipmap.zhanweitu_2);
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(bannersBean.getSkipType()==2)
						{
							if(bannersBean.getClassifyType()==1)
							{
								Intent intent = new Intent(mContext, YouLunInfoAvtivity.class);
								intent.putExtra("productId", bannersBean.getProductId());
								startActivity(intent);
							}
						}
						else
						{
							Intent intent = new Intent(mContext, WebAgreementActivity.class);
							intent.putExtra("url",NovateUtils.Url + bannersBean.getH5Url());
							intent.putExtra("title", "详情");
							startActivity(intent);
						}
					}
				});
			}
		});
		banner.start();
	}
	//筛选popu
	private void initpopu_shaixuan()
	{
		// Builds a new full-screen popup on the cached shaiXuanEntities. Reset only clears the
		// flags in that list, and confirm copies the selections into the request fields.
		prompt_box = getLayoutInflater().inflate(R.layout.popu_shaixuan, null);
		rcv_popu_shaixuan=prompt_box.findViewById(R.id.rcv_popu_shaixuan);
		tv_chongzhi=prompt_box.findViewById(R.id.tv_chongzhi);
		tv_queding=prompt_box.findViewById(R.id.tv_queding);
		popuPopuShaixuanAdapter=new PopuShaixuanAdapter();
		rcv_popu_shaixuan.setLayoutManager(new LinearLayoutManager(getActivity()));
		popuPopuShaixuanAdapter.setNewData(shaiXuanEntities);
		rcv_popu_shaixuan.setAdapter(popuPopuShaixuanAdapter);
		tv_chongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i=0;i<shaiXuanEntities.size();i++)
				{
					for(int j=0;j<shaiXuanEntities.get(i).getThemes().size();j++)
					{
						shaiXuanEntities.get(i).getThemes().get(j).setSelection(false);
					}
				}
				popuPopuShaixuanAdapter.notifyDataSetChanged();
			}
		});
		// The root view covers the whole popup, so a tap on any area that no child handles closes
		// it without applying anything.
		prompt_box.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popuShaiXuan.dismiss();
			}
		});
		tv_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The inner loop does not stop at a match, so if more than one item in a group is
				// flagged, the later one in list order is used. Groups with nothing flagged keep
				// the empty value that clearString set when the tab was opened.
				for(int i=0;i<shaiXuanEntities.size();i++)
				{
					for(int j=0;j<shaiXuanEntities.get(i).getThemes().size();j++)
					{
						if(shaiXuanEntities.get(i).getThemes().get(j).isSelection())
						{
							switch (i)
							{
								case 0:
									// The departure city is sent by its name; the other four
									// groups send ids.
									leaveCityId=""+shaiXuanEntities.get(i).getThemes().get(j).getName();
									break;
								case 1:
									levelId=""+shaiXuanEntities.get(i).getThemes().get(j).getId();
									break;
								case 2:
									tagId=""+shaiXuanEntities.get(i).getThemes().get(j).getId();
									break;
								case 3:
									themeId=""+shaiXuanEntities.get(i).getThemes().get(j).getId();
									break;
								case 4:
									priceId=""+shaiXuanEntities.get(i).getThemes().get(j).getId();
									break;
								default:break;
							}
						}
					}
				}
				page=1;
				getLvYouAllData();
				popuShaiXuan.dismiss();
			}
		});
		popuShaiXuan = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
		popuShaiXuan.setFocusable(true);// 加上这个popupwindow中的RecyclerView才可以接收点击事件
		popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);// 设置popupwindow弹出窗体动画效果
		ColorDrawable dw = new ColorDrawable(0x32000000);
		popuShaiXuan.setBackgroundDrawable(dw);// 设置弹出窗体的背景
		popuShaiXuan.setOutsideTouchable(true);// 设置点击popupwindow外屏幕其它地方消失
		// Must run after the new window is assigned, because it attaches the dismiss listener to
		// popuShaiXuan as it stands now.
		popuOnDismiss();
	}


	/**
	 * Overwritten each time a popup is built, so these hold only the most recently built popup's
	 * views.
	 */
	private RecyclerView rcv_popu_shaixuan,rcv_popu_mudidi,rcv_popu_chuxingshijian,rcv_popu_chuxing_jiaqi;
	private PopuShaixuanAdapter popuPopuShaixuanAdapter;
	private TextView tv_chongzhi,tv_queding;

	//目的地
	private void initpopu_city()
	{
		// Builds the destination popup: a four-column grid over the cached distsBeanList, with
		// reset and confirm buttons.
		prompt_box = getLayoutInflater().inflate(R.layout.popu_mudidi, null);
		rcv_popu_mudidi=prompt_box.findViewById(R.id.rcv_popu_mudidi);
		tv_chongzhi=prompt_box.findViewById(R.id.tv_chongzhi);
		tv_queding=prompt_box.findViewById(R.id.tv_queding);
		final PopuItemMuDiDiAdapter muDiDiAdapter=new PopuItemMuDiDiAdapter();
		rcv_popu_mudidi.setLayoutManager(new GridLayoutManager(getActivity(),4));
		rcv_popu_mudidi.addItemDecoration((new SpacesItemDecoration(SystemUtil.dp2px(5.0F))));
		muDiDiAdapter.setNewData(distsBeanList);
		rcv_popu_mudidi.setAdapter(muDiDiAdapter);
		muDiDiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Single choice with toggle-off. Tapping B while A is flagged clears A and flags
				// B. Tapping the flagged A only clears it, because the flagged item is skipped
				// before the position check.
				for(int i=0;i<muDiDiAdapter.getData().size();i++)
				{
					if(muDiDiAdapter.getData().get(i).isSelection())
					{
						muDiDiAdapter.getData().get(i).setSelection(false);
						continue;
					}
					else if(i==position)
					{
						muDiDiAdapter.getData().get(i).setSelection(true);
					}
				}
				muDiDiAdapter.notifyDataSetChanged();

			}
		});
		tv_chongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i=0;i<muDiDiAdapter.getData().size();i++)
				{
					muDiDiAdapter.getData().get(i).setSelection(false);
				}
				distId="";
				muDiDiAdapter.notifyDataSetChanged();

			}
		});
		tv_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first flagged destination's name becomes distId. With nothing flagged,
				// distId keeps the empty value set by clearString or reset, so the request leaves
				// out distCity.
				for(int i=0;i<muDiDiAdapter.getData().size();i++)
				{
					if(muDiDiAdapter.getData().get(i).isSelection())
					{
						distId=muDiDiAdapter.getData().get(i).getName();
						break;
					}
				}
				page=1;
				getLvYouAllData();
				popuShaiXuan.dismiss();

			}
		});
		popuShaiXuan = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popuShaiXuan.setFocusable(true);// 加上这个popupwindow中的RecyclerView才可以接收点击事件
		popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);// 设置popupwindow弹出窗体动画效果
		ColorDrawable dw = new ColorDrawable(0x32000000);
		popuShaiXuan.setBackgroundDrawable(dw);// 设置弹出窗体的背景
		popuShaiXuan.setOutsideTouchable(true);// 设置点击popupwindow外屏幕其它地方消失
		popuOnDismiss();

	}
	//综合
	private void initpopu_zonghe()
	{
		// Builds the sort popup and clears every row's flag, so that only isSortId is marked.
		prompt_box = getLayoutInflater().inflate(R.layout.popu_zonghe, null);
		for(int i=0;i<paiXuBeanslist.size();i++)
		{
			paiXuBeanslist.get(i).setSelection(false);
		}
		// isSortId stays within the five rows because it only ever takes positions clicked in this
		// same list.
		paiXuBeanslist.get(isSortId).setSelection(true);
		RecyclerView rcv_popu_paixu=prompt_box.findViewById(R.id.rcv_popu_paixu);
		final PopuPaiXuAdapter zongheAdapter=new PopuPaiXuAdapter();
		zongheAdapter.setNewData(paiXuBeanslist);
		rcv_popu_paixu.setLayoutManager(new LinearLayoutManager(getContext()));
		rcv_popu_paixu.setAdapter(zongheAdapter);
		zongheAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// A sort tap applies at once without a confirm button. page is already 1 and the
				// other filters are empty, since clearString ran when the tab was opened.
				sortId=position;
				isSortId=position;
				getLvYouAllData();
				popuShaiXuan.dismiss();
			}
		});
		popuShaiXuan = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popuShaiXuan.setFocusable(true);// 加上这个popupwindow中的RecyclerView才可以接收点击事件
		popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);// 设置popupwindow弹出窗体动画效果
		ColorDrawable dw = new ColorDrawable(0x32000000);
		popuShaiXuan.setBackgroundDrawable(dw);// 设置弹出窗体的背景
		popuShaiXuan.setOutsideTouchable(true);// 设置点击popupwindow外屏幕其它地方消失
		popuOnDismiss();
	}

	//出行日期
	private void initpopu_time()
	{
		// Builds the date popup: a grid of months, a grid of holidays and a seek bar for trip
		// length, all applied together on confirm.
		prompt_box = getLayoutInflater().inflate(R.layout.popu_chuxingshijian, null);
		rcv_popu_chuxingshijian=prompt_box.findViewById(R.id.rcv_popu_chuxingshijian);
		rcv_popu_chuxing_jiaqi=prompt_box.findViewById(R.id.rcv_popu_chuxing_jiaqi);
		final SeekBar seekbar=prompt_box.findViewById(R.id.seekbar);

		final PopuChuXingDateAdapter chuXingDateAdapter = new PopuChuXingDateAdapter();
		final PopuChuXingJiaQiAdapter jiaQiAdapter = new PopuChuXingJiaQiAdapter();
		rcv_popu_chuxingshijian.setLayoutManager(new GridLayoutManager(getActivity(),4));
		rcv_popu_chuxing_jiaqi.setLayoutManager(new GridLayoutManager(getActivity(),4));
		rcv_popu_chuxingshijian.addItemDecoration((new SpacesItemDecoration(SystemUtil.dp2px(5.0F))));
		rcv_popu_chuxing_jiaqi.addItemDecoration((new SpacesItemDecoration(SystemUtil.dp2px(5.0F))));
		// Restores the seek bar to the last confirmed value, or to 0 after a refresh.
		seekbar.setProgress(progressNum);
		jiaQiAdapter.setNewData(vacationsBeanList);
		chuXingDateAdapter.setNewData(dateList);
		rcv_popu_chuxingshijian.setAdapter(chuXingDateAdapter);
		rcv_popu_chuxing_jiaqi.setAdapter(jiaQiAdapter);
		tv_chongzhi=prompt_box.findViewById(R.id.tv_chongzhi);
		tv_queding=prompt_box.findViewById(R.id.tv_queding);
		tv_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first flagged month name becomes leavelDate and the first flagged holiday id
				// becomes vacationId; with nothing flagged, both stay empty from clearString.
				for(int i = 0; i< dateList.size(); i++)
				{
					if(dateList.get(i).isSelection()){
						leavelDate= dateList.get(i).getName();
						break;
					}
				}
				for(int i=0;i<vacationsBeanList.size();i++)
				{
					if(vacationsBeanList.get(i).isSelection()){
						vacationId=vacationsBeanList.get(i).getId();
						break;
					}
				}
				progressNum=seekbar.getProgress();
				// Trip length is the progress plus one, so progress 0 sends "1" and progress 4
				// sends "5". days is always sent after confirm, even if the bar was never moved.
				days=""+(seekbar.getProgress()+1);
				page=1;
				getLvYouAllData();
				popuShaiXuan.dismiss();

			}
		});
		tv_chongzhi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reset clears only the flags and the seek bar inside the popup; the request
				// fields and progressNum change only on confirm.
				for(int i = 0; i< dateList.size(); i++)
				{
					dateList.get(i).setSelection(false);
				}
				chuXingDateAdapter.notifyDataSetChanged();
				for(int i=0;i<jiaQiAdapter.getData().size();i++)
				{
					jiaQiAdapter.getData().get(i).setSelection(false);
				}
				seekbar.setProgress(0);
				jiaQiAdapter.notifyDataSetChanged();
			}
		});
		jiaQiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Same single-choice toggle as the destination grid, applied to holidays.
				for(int i=0;i<adapter.getData().size();i++)
				{
					if(jiaQiAdapter.getData().get(i).isSelection())
					{
						jiaQiAdapter.getData().get(i).setSelection(false);
						continue;
					}
					else if(position==i)
					{
						jiaQiAdapter.getData().get(position).setSelection(true);
					}
				}
				jiaQiAdapter.notifyDataSetChanged();
			}
		});
		chuXingDateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Same single-choice toggle again, for the month grid.
				for(int i=0;i<chuXingDateAdapter.getData().size();i++)
				{
					if(chuXingDateAdapter.getData().get(i).isSelection())
					{
						chuXingDateAdapter.getData().get(i).setSelection(false);
						continue;
					}
					else if(i==position)
					{
						chuXingDateAdapter.getData().get(i).setSelection(true);
					}
				}
				chuXingDateAdapter.notifyDataSetChanged();
			}
		});
		popuShaiXuan = new PopupWindow(prompt_box, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
		popuShaiXuan.setFocusable(true);// 加上这个popupwindow中的RecyclerView才可以接收点击事件
		popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);// 设置popupwindow弹出窗体动画效果
		ColorDrawable dw = new ColorDrawable(0x32000000);
		popuShaiXuan.setBackgroundDrawable(dw);// 设置弹出窗体的背景
		popuShaiXuan.setOutsideTouchable(true);// 设置点击popupwindow外屏幕其它地方消失
		popuOnDismiss();

	}

	/**
	 * On any dismiss, restores the default arrow and dark text on the city, sort and date tabs;
	 * the filter tab is left alone because onClick never highlights it.
	 */
	public void popuOnDismiss()
	{
		popuShaiXuan.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				Drawable drawable = getResources().getDrawable(R.mipmap.img_xiajiantou);/// 这一步必须要做,否则不会显示.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tv_xuan_city.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_all.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_date.setCompoundDrawables(null, null, drawable, null);
				tv_xuan_city.setTextColor(getContext().getResources().getColor(R.color.color_333333));
				tv_xuan_all.setTextColor(getContext().getResources().getColor(R.color.color_333333));
				tv_xuan_date.setTextColor(getContext().getResources().getColor(R.color.color_333333));

			}
		});
	}

	@Override
	public void onRefresh() {
		// Clears the selection flags in every cached option list so reopened popups start empty,
		// zeroes the remembered seek bar value, resets the filters and reloads page 1. isSortId is
		// kept.
		if(shaiXuanEntities!=null)
		{
			for(int i=0;i<shaiXuanEntities.size();i++)
			{
				for(int j=0;j<shaiXuanEntities.get(i).getThemes().size();j++)
				{
					shaiXuanEntities.get(i).getThemes().get(j).setSelection(false);
				}
			}
		}
		if(distsBeanList!=null)
		{
			for(int i=0;i<distsBeanList.size();i++)
			{
				distsBeanList.get(i).setSelection(false);
			}
		}
		if(dateList!=null)
		{
			for(int i=0;i<dateList.size();i++)
			{
				dateList.get(i).setSelection(false);
			}
		}
		if(vacationsBeanList!=null)
		{
			for(int i=0;i<vacationsBeanList.size();i++)
			{
				vacationsBeanList.get(i).setSelection(false);
			}
		}
		if(paiXuBeanslist!=null)
		{
			for(int i=0;i<paiXuBeanslist.size();i++)
			{
				paiXuBeanslist.get(i).setSelection(false);
			}
		}
		progressNum=0;
		clearString();
		getLvYouAllData();
	}

	@Override
	public void onLoadMoreRequested() {
		// The flag is set at once, so repeated callbacks during the 2000 ms wait return early.
		// After the wait, page advances and getLvYouAllData sets the flag again and clears it in
		// its callbacks.
		if(isLoadingPage)
		{
			return;
		}
		isLoadingPage=true;
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mGuoNeiYouFragmentRceAdapter.setEnableLoadMore(true);
				page++;
				getLvYouAllData();
			}
		}, 2000);
	}
}
