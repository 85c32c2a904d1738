/*
 * Starts Yandex Pay SDK payments and reports each outcome to Purchases. The constructor sets up
 * the SDK for the production environment with the system locale and registers this object as the
 * activity-result callback. It keeps the launcher in a static field, so an instance must exist
 * before buy is called. buy allows one payment at a time: the SKU token stays in a static field
 * until onActivityResult reads it, clears it and reports the result.
 */
package com.brararia.google.yap;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.brararia.google.iap.Purchases;
import com.brararia.sige.CommonActivity;
import com.yandex.pay.CurrencyCode;
import com.yandex.pay.Locale;
import com.yandex.pay.MerchantData;
import com.yandex.pay.MerchantId;
import com.yandex.pay.MerchantName;
import com.yandex.pay.MerchantUrl;
import com.yandex.pay.Metadata;
import com.yandex.pay.OrderId;
import com.yandex.pay.PaymentCart;
import com.yandex.pay.PaymentData;
import com.yandex.pay.Product;
import com.yandex.pay.Quantity;
import com.yandex.pay.YPayApiEnvironment;
import com.yandex.pay.YPayConfig;
import com.yandex.pay.YPayContract;
import com.yandex.pay.YPayResult;
import com.yandex.pay.YPaySdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YandexPay implements ActivityResultCallback<YPayResult> {
	private static final Logger LOG = LoggerFactory.getLogger(YandexPay.class);

	private static ActivityResultLauncher<PaymentData> yandexPayLauncher = null;
	private static String processingStoreId = null;

	public YandexPay(CommonActivity activity, String merchantId, String merchantName, String merchantUrl) {

		final var config = new YPayConfig(new MerchantData(new MerchantId(merchantId),
				new MerchantName(merchantName),
				new MerchantUrl(merchantUrl)),
				YPayApiEnvironment.PROD,
				Locale.SYSTEM);
		YPaySdk.INSTANCE.init(
				activity,
				config
		);

		// AndroidX requires registration before the activity is started. The launcher is static,
		// so each new instance replaces the previous one, and results then go to the newest
		// instance.
		yandexPayLauncher = activity.registerForActivityResult(new YPayContract(), this);
	}

	public static void buy(String skuDetailsToken, String accountId) {

		List<Product> products = new ArrayList<Product>();
		// The cart always holds exactly one item: the SKU token as product id, a null second value
		// and a quantity of "1".
		products.add(new Product(skuDetailsToken, null, new Quantity("1")));

		LOG.debug("iap: Yandex Pay buy");

		// While another payment is pending, the new request fails at once with code 101, and the
		// pending token is kept.
		if (processingStoreId != null) {
			Purchases.failed(skuDetailsToken, 101, "");
			return;
		}
		processingStoreId = skuDetailsToken;

		LOG.debug("iap: Yandex pay launch");
		// Each launch gets a new random UUID as its order id, carries the account id as metadata
		// and is priced in roubles.
		yandexPayLauncher.launch(
				new PaymentData(
						new PaymentCart(products),
						CurrencyCode.RUB,
						new OrderId(UUID.randomUUID().toString()),
						new Metadata(accountId)
				)
		);
	}

	@Override
	public void onActivityResult(YPayResult ypayResult) {
		// The token is read and cleared before reporting, so a later buy can start as soon as a
		// result has arrived.
		String productAndPlan = processingStoreId;
		processingStoreId = null;

		if (productAndPlan == null) {
			LOG.error("iap: Yandex Pay no pending store id");
			// With no pending token, the result is still reported, but under an empty product id.
			productAndPlan = "";
		}
		// Success reports the token with two empty strings. Cancel reports code 1 and failure
		// reports code 100. Any other result type reports nothing.
		if (ypayResult instanceof YPayResult.Success) {
			Purchases.bought(productAndPlan, "", "");
		} else if (ypayResult instanceof YPayResult.Cancelled) {
			LOG.debug("iap: Yandex Pay cancelled");
			Purchases.failed(productAndPlan, 1, "");
		} else if (ypayResult instanceof YPayResult.Failure) {
			String errorMsg = ((YPayResult.Failure) ypayResult).getErrorMsg();
			LOG.error("iap: Yandex Pay failed: {}", errorMsg);

			Purchases.failed(productAndPlan, 100, "");
		}

	}
}
