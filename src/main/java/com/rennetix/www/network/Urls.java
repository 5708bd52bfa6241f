/*
 * Central table of server endpoint addresses, each built when the class initializes by joining a
 * base address with a query string. Most API calls share ROOT, which fixes act=api and leaves only
 * the ctrl value to each constant. Other entries set mod, act and ctrl themselves on DIS, and some
 * web pages build on the ImageROOT prefix. Constants whose initializers use only final fields are
 * compile-time constants, so Java copies their text into calling classes, and those classes must
 * be recompiled after an edit here.
 */
package com.rennetix.www.network;

public class Urls {
	/**********************起始地址*********************/
	public static final String DIS = "http://shop.example/";
	/**
	 * Absolute address that does not start from DIS, so changing DIS leaves it untouched.
	 */
	public static final String PCNETURL="https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm?spm=875.7931836/B.a2226mz.8.TwK3Pc&t=20110530";
    /**
     * Separate constant with the same text as DIS; editing one does not change the other.
     */
    public static final String WK_DIS = "http://shop.example/";
	/**
	 * Each ROOT-based constant appends only the ctrl value; for example, login becomes DIS
	 * followed by ?act=api&ctrl=login. DIS ends with a slash, so the query attaches directly to
	 * the root path.
	 */
	public static final String ROOT = DIS+"?act=api&ctrl=";
	/**
	 * Not final, so it can be reassigned at runtime, but shake_url, webfanli and share_url are
	 * computed once at class initialization and keep the prefix they saw then. Because this field
	 * is not final, those constants are also not inlined into callers.
	 */
	public static String ImageROOT = DIS + "?mod=wap&act=";
	/**
	 * Ends with gid= so callers append the id directly; no encoding is applied here.
	 */
	public static final String WAILIANURL=DIS+"?act=gototaobao&gid=";//外链
	/**********************内部地址*********************/
	public static final String add_foot = ROOT+"addfootmark";
	public static final String app_url = ROOT+"is_app";
	public static final String his_baby = ROOT+"getfootmark";
	public static final String invited_count = ROOT+"InvitationAward";
	public static final String info = ROOT+"getUserInfo";
	public static final String second_classsify = ROOT+"getCatesChild";
	public static final String shake = ROOT+"shake";//摇一摇送优惠券
	public static final String check_code = ROOT+"checkcode";
	public static final String advertise = ROOT + "getstartpic";//广告页面的地址
	public static final String taobao_return = ROOT+"gettaobaoUrl";//获取淘宝返利界面
	public static final String message = ROOT+"getMsg";//获取消息
	/**
	 * Bypasses ROOT and sets mod=appapi with its own act and ctrl, so a change to ROOT does not
	 * reach it.
	 */
	public static final String basesetting = DIS+"?mod=appapi&act=appset&ctrl=getset";//基本设置请求链接
	public static final String helper = ROOT+"gethelper";//获取新手指南信息
	public static final String brand =ROOT+ "getDp";//获取品牌
	public static final String BRANDCLASSIFY = ROOT+"getShopCates";//品牌分类
	public static final String city = ROOT + "getCity";//获取市
	public static final String province = ROOT + "getProvince";//获取省
	public static final String area = ROOT + "getDistrict";//获取区
	/**
	 * Uses act=atbapi instead of the act carried by ROOT, so it does not follow edits to ROOT.
	 */
	public static final String search_goods = DIS+"?act=atbapi&ctrl=getgoods";//搜索商品
	public static final String my_invaite=ROOT+"getFirendOrder";
	public static final String vip_level=ROOT+"getUserLevel";
	public static final String get_order=ROOT+"getOrder";
	public static final String integration = ROOT+"getIntegral";
	public static final String feedback = ROOT+"setideasBox";//意见箱
	public static final String share_title = ROOT + "getShareInfo";
	public static final String register = ROOT + "register";//注册
	public static final String goods = ROOT + "getgoods";
	public static final String home_grid =ROOT + "getIcon";
	public static final String reset_pass = ROOT + "forgetPwd";
	public static final String login =ROOT + "login";
	/**
	 * Resolves to the same getpic address as HOMEPIC, but the two are independent constants, so
	 * editing one leaves the other unchanged.
	 */
	public static final String invitate = ROOT + "getpic";
	public static final String three_login=ROOT+"threelogin";//第三方登录
	public static final String banner=ROOT+"getSlides";//获取幻灯
	public static final String updateuser=ROOT+"updateUser";
	public static final String version =ROOT+"checkversion";//检查版本
	public static final String get_code=ROOT+"getcode";//获取验证码
	public static final String top3=ROOT+"getExtendtopthree";
	public static final String message_detail=ROOT+"getMsgDetail";
	public static final String send_order=ROOT+"updateOrder";
	public static final String bind_order=ROOT+"bindfourOrder";//绑定订单
	public static final String mall=ROOT+"getmallalliance";
	public static final String mallclassify =ROOT+"getmallalliancecates";
	public static final String shakehis = ROOT + "shakerecord";
	public static final String shakemessage = ROOT + "shakemessage";
	public static final String hot_search=ROOT+"getkeyword";//热门搜索
	public static final String classify =ROOT+"getCates";//淘宝分类
	public static final String my_favorite=ROOT+"getmylike";
	public static final String add_like=ROOT+"addmylike";
	public static final String delete_like=ROOT+"deletemylike";
	/**
	 * The dis_ entries share act=fxapi on DIS and differ only by ctrl, but they have no common
	 * prefix constant, so a change to that act must be made on each line.
	 */
	public static final String dis_center = DIS+"?act=fxapi&ctrl=fxzx";
	public static final String dis_commission = DIS+"?act=fxapi&ctrl=yjly";
	public static final String dis_income = DIS+"?act=fxapi&ctrl=sytj";
	public static final String dis_money = DIS+"?act=fxapi&ctrl=wdyj";
	public static final String dis_order = DIS+"?act=fxapi&ctrl=order";
	public static final String dis_qr = DIS+"?act=fxapi&ctrl=qrcode";
	public static final String dis_team = DIS+"?act=fxapi&ctrl=qdcy";
	public static final String GOODSLIST=DIS+"?mod=appapi&act=yhq_goods&ctrl=yhq_goodslist";//优惠券商品列表
	/**
	 * Has the same text as share_url and ends with name=, so callers append the name value.
	 */
	public static final String shake_url = ImageROOT + "other&ctrl=invfriends1&name=";//摇一摇的链接
	public static final String webfanli = ImageROOT + "help&ctrl=course";
	public static final String share_url =ImageROOT + "other&ctrl=invfriends1&name=";//分享链接
	public static final String web_view_url = DIS+"?mod=base&act=ordermessage&ctrl=getOrderMsg";//webview链接
	public static final String INVITEFRENDS = DIS+"?mod=mlt&act=xrfl&ctrl=yqFriend";//邀请好友
	public static final String INVITENAMETIME = DIS+"?mod=mlt&act=xrfl&ctrl=yqdt";//填写邀请码
	public static final String BILLS = DIS+"?mod=gh&act=ghdy&ctrl=szDetail";//账单列表
	public static final String POPHOMEGOODS = ROOT+"getkuang";//首页弹窗商品
	public static final String HOMEGETTUWEN = ROOT+"gettuwen";//首页获取图文
	public static final String HOMEPIC = ROOT+"getpic";//首页头部
	public static final String TSREDSET = DIS+"?mod=mlt&act=qhb&ctrl=hbtx";//首页提示红包
	/**
	 * Ends with fnuo_id= so the caller appends the id.
	 */
	public static final String TBJS = DIS+"?act=gototaobao&ctrl=js&fnuo_id=";//淘宝绑定
	public static final String STORELIST = DIS+"?mod=wk&act=dg_shop&ctrl=shopList";//店铺列表;
	/**
	 * The name value is already percent-encoded in the literal, so the string can be used as a URL
	 * without encoding it again.
	 */
	public static final String SETAGREEMENT = DIS+"?mod=wap&act=shouTu&name=%E7%94%A8%E6%88%B7%E6%B3%A8%E5%86%8C%E5%8D%8F%E8%AE%AE";//协议
	public static final String TBFLSTUDY = DIS+"?mod=wap&act=help&ctrl=course";//淘宝返利教程
	public static final String SCFLSTUDY = DIS+"?mod=wap&act=shouTu&ctrl=scjc";//市场返利教程
	public static final String USEHELP = DIS+"?mod=wap&act=help&ctrl=usehelp";//使用帮助
	public static final String RULE = DIS+"?mod=wap&act=help&ctrl=fenxiao";//返佣比例
	public static final String GOODSDETAIL = DIS + "?mod=appapi&act=yhq_goods&ctrl=goodsdetail";//优惠券获取商品详情
	public static final String LIMITGOODS = DIS + "?mod=appapi&act=dgmiaosha&ctrl=getgoods";//特卖商品
	public static final String LIMITTITLE = DIS + "?mod=appapi&act=dgmiaosha&ctrl=index";//特卖标题
	public static final String BUYVIP = DIS + "?mod=appapi&act=dg_payment&ctrl=vipRecharge";//首页弹窗会员支付
	public static final String BUYAGENT = DIS + "?mod=appapi&act=dg_payment&ctrl=payment_dl";//支付代理
	public static final String USERICO = DIS + "?mod=appapi&act=dg_userico";//首页用户头像
	public static final String GOODSDETIALSSS = DIS + "?mod=mlt&act=xrfl&ctrl=tburl";//商品详情链接
	public static final String VIP = DIS + "?mod=appapi&act=dg_vip&ctrl=upgrade";//vip升级
	public static final String APPLICATIONAGENT = DIS + "?mod=new_share&act=agency&ctrl=index";//升级代理页面
	public static final String AGENTCENTER = DIS + "?mod=new_share&act=agency&ctrl=dl_list";//代理中心-会员列表
	public static final String AGENTORDER = DIS + "?mod=new_share&act=agency&ctrl=dl_order";//代理中心-订单列表
	public static final String HAIBAO= DIS + "?mod=new_share&act=agency&ctrl=ssAnnual";//分享海报
	public static final String PCORODER = DIS + "?mod=appapi&act=jsorder&ctrl=html";//pc版订单
	/**
	 * Built directly on DIS under mod=appapi and separate from send_order, which goes through ROOT
	 * with updateOrder.
	 */
	public static final String SENDORDER = DIS + "?mod=appapi&act=tborder&ctrl=recordA";//提交订单
}
