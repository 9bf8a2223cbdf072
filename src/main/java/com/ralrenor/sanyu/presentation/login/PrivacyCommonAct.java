/*
 * Activity that shows a fixed, built-in privacy policy text. onCreate inflates the layout and sets
 * up the toolbar, then reads an optional "from" intent extra and fills the views. Views are looked
 * up only after setContentView, so the layout must already be inflated when initViews runs.
 */
package com.ralrenor.sanyu.presentation.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.sanyu.R;

import app.divider.ToolbarHelper;

import l1.BaseActivity;

/*
 * 显示协议
 */
public class PrivacyCommonAct extends BaseActivity{

	/**
	 * Holds the "from" extra when the launching intent carries one, and stays null when it does
	 * not.
	 */
	String fromSource;
	/**
	 * Both view fields are null until initViews runs after the layout is inflated.
	 */
	TextView hiddenTitleView;
	TextView policyTextView;

	/**
	 * The hasExtra check leaves fromSource unchanged when the extra is absent. getStringExtra
	 * still yields null if the extra exists but is not a String.
	 */
	protected  void readFromExtra(){
		if(getIntent().hasExtra("from"))
		{
			fromSource = getIntent().getStringExtra("from");
		}

	}

	protected  void initViews(){
		// Both ids must exist in the layout set in onCreate. Otherwise the calls below throw a
		// NullPointerException.
		hiddenTitleView = findViewById( R.id.tv_intro);
		policyTextView = findViewById( R.id.tv_privacy);
		// The intro view is hidden so that only the policy text is shown.
		hiddenTitleView.setVisibility(View.GONE);
		// The whole policy is one string built by concatenation, with sections and items split by
		// newline characters.
		String policy = "更新与发布日期：2025年1月24日\n生效日期：2025年1月27日\n" +
				"欢迎您使用三余书阁软件与相关服务，三余书阁系示范企业集团合法拥有并运营的客户端应用程序\n" +
				"示范企业集团(简称：示范企业) 尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更丰富的服务，示范企业会按照本隐私权政策的规定使用您的个人信息。示范企业将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另有规定外，在未征得您事先许可的情况下，示范企业不会将这些信息对外披露或向第三方提供。示范企业会不时更新本隐私权政策。" +
				" 您在同意三余书阁 App 隐私政策之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于三余书阁 App 服务的一部分。请您在开始使用各项业务功能前，请务必先仔细阅读、充分理解隐私政策条款，若您是未满18周岁的未成年人，您应在您的监护人监护、指导下并获得监护人同意的情况下，认真阅读并同意本协议条款。" +
				"\n1. 适用范围\n" +
				"a) 在您注册三余书阁 App 帐号时，您根据三余书阁 App 要求提供的个人注册信息；\n" +
				"b) 在您使用三余书阁 App 网络服务，或访问三余书阁 App 平台网页时，三余书阁 App 自动接收并记录的您的浏览信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
				"c) 三余书阁 App 通过合法途径从商业伙伴处取得的用户个人数据。\n" +
				"您了解并同意，以下信息不适用本隐私权政策：\n" +
				"a) 您在使用三余书阁 App 平台提供的搜索服务时输入的关键字信息；\n" +
				"b) 三余书阁 App 收集到的您在三余书阁 App 发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
				"c) 违反法律规定或违反三余书阁 App 规则行为及三余书阁 App 已对您采取的措施。\n" +
				"2. 信息使用\n" +
				"a) 示范企业不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和示范企业 （含示范企业 关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
				"b) 三余书阁 App 亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何示范企业 平台用户如从事上述活动，一经发现，示范企业 有权立即终止与该用户的服务协议。\n" +
				"c) 为服务用户的目的，示范企业 可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与示范企业 合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
				"3. 信息披露\n" +
				"在如下情况下，示范企业 将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
				"a) 经您事先同意，向第三方披露；\n" +
				"b) 为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
				"c) 根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
				"d) 如您出现违反中国有关法律、法规或者三余书阁 App 服务协议或相关规则的情况，需要向第三方披露；\n" +
				"e) 如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
				"f) 在三余书阁 App 平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，三余书阁 App 有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
				"g) 其它三余书阁 App 根据法律、法规或者网站政策认为合适的披露。\n" +
				"4. 信息存储和交换\n" +
				"三余书阁 App 收集的有关您的信息和资料将保存在三余书阁 App 及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或三余书阁 App 收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
				"6. 信息安全\n" +
				"a) 三余书阁 App 帐号均有安全保护功能，请妥善保管您的用户名及密码信息。三余书阁 App 将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
				"b) 在使用三余书阁 App 网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对方披露自己的个人信息，如联络方式或者邮政地址。请您妥善保护自己的个人信息，仅在必要的情形下向他人提供。如您发现自己的个人信息泄密，尤其是三余书阁 App 用户名及密码发生泄露，请您立即联络示范企业客服，以便示范企业采取相应措施。\n" +
				"7. 第三方SDK使用目的\n" +
				"a) com.qq.e.union(腾讯优量汇广告):收集信息方便给用户显示合适的广告产品\n" +
				"b) com.tencent.mm.opensdk(微信)：方便用户进行分享操作\n" +
				"信息获取：设备标识符【Android ID信息】用于广告的展示\n" +
				"使用目的：广告请求和视图渲染\n" +
				"隐私协议地址：https://www.reader.example/privacy.html\n" +
				"如对本协议内容有任何疑问、意见或建议，您可通过登录三余书阁客户端内部的意见反馈功能或者发送邮件到feedback@reader.example与我们联系\n" +
				"8. 隐私收集\n" +
				"a) 为了保障您使用示范企业的产品或服务时系统的稳定性和安全性，防止您的个人信息被非法获取，更准确地预防欺诈和保护账号安全， 示范企业需要收集您的设备信息（设备型号、设备mac地址、应用进程列表、软件安装列表、设备识别码、操作系统及软件版本、设备状态、网络状况）、ip地址、位置信息、订单信息、ssid、wifi信息来判断您的账号风险。 示范企业也会收集您的设备信息用于对三余书阁小说系统问题进行分析、统计流量并排查可能存在的风险。如您不提供上述信息， 示范企业则无法在您使用三余书阁服务过程中对您的服务及账号安全进行保护。\n" +
				"b)监听传感器权限：当您使用示范企业的产品时，我们获取该权限用于广告跳转。且该权限仅用于广告跳转功能。若您不开启此权限,您将无法使用广告跳转的功能,但不影响您使用其他服务。";

		// The policy replaces any text the layout gives this view.
		policyTextView.setText(policy);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before ToolbarHelper.setup and initViews, since both look up views in
		// this layout.
		setContentView(R.layout.common_activity_prick);
		ToolbarHelper.setup(PrivacyCommonAct.this, R.id.app_bar, true, "用户协议与隐私政策")
				.setTitle("隐私政策");

		// Runs once per creation, after the toolbar is set up.
		readFromExtra();
		initViews();



	}

}
