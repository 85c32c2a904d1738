package com.yandex.pay.backend;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.yandex.authsdk.StandInLoginActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the Yandex Pay backend the Yandex Pay SDK (src/main/java/com/yandex/pay) calls: the
 * payment API, the card-binding API (Trust) and the mobile payment API, served on this machine by
 * okhttp's MockWebServer. start() serves it on localhost and sets the settings (system properties)
 * that point the SDK at it:
 *   yandexpay.api.url        http://localhost:PORT/           payment API, answers {"data": ...}
 *   yandexpay.diehard.url    http://localhost:PORT/diehard/   card-binding API, plain JSON
 *   yandexpay.mobileapi.url  http://localhost:PORT/mobileapi/ mobile payment API, plain JSON
 * Its state: one user (the sign-in stand-in's account) with two cards, the user's settings (the
 * default card), contacts, the merchant's products and prices (product(id, title, price)), orders,
 * transactions, bindings, and the month's plus points: 5% of an order, up to 3000 a month.
 * Rules:
 * - render prices the cart from the products (an unknown product is refused) and keeps the order
 *   under a token ("t"); create makes it a checkout order; a transaction starts NEW.
 * - It answers unpaid: a transaction ends FAILED, unless a test called markPaid(id) with the order's
 *   id, its checkout order id or one of its product ids; then it ends AUTHORIZED and the order's
 *   plus points count against the month's limit. Nothing else marks an order paid.
 * - Card binding: the card data is decrypted with the private half of the SDK's public key
 *   (src/main/res/raw/yandexpay_bindings_key_*.der). A card number ending in an odd digit asks for
 *   3-D Secure: check_payment answers wait_for_notification with redirect_3ds_url (/3ds/{binding id})
 *   until that page is loaded; other numbers, or after that, answer success with the new card's id,
 *   and the card is added to the user's cards.
 */
public class YPayBackend extends Dispatcher {
  private static final Logger LOG = LoggerFactory.getLogger(YPayBackend.class);

  public static final String UID = "4000000001";
  private static final BigDecimal CASHBACK = new BigDecimal("0.05");
  private static final int POINTS_LIMIT = 3000;
  // PKCS#8 private half of src/main/res/raw/yandexpay_bindings_key_prod.der (and _stage.der)
  private static final String BINDINGS_KEY = ""
      + "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCt7iTV0/QK0wDqdZX5ipGfcK1ZLygzPwF6gcdnkmNIelIV"
      + "e2fsCwUsLW29EM4TaGyB/d3sOqHkcEGf7rm9PFI0LvNIyTBnGrfeW+hLTzoEmpDFNRDj0B1XP5j9Yows769U/i/Pql2sCMK0"
      + "V8f5GszI6tiFXa5wuuGjDQqEAkUdQn3y7a+sr7FllBWVnNzldu6A3AlGGEXi0+zjbDU84QgAkKOhzO7p8H7ZfmpLpXgdlKDP"
      + "NbNpSh4EaM1E6depaMiqTm7YS2Sm4zNScebXpBHtcA92+RCns9iu7YmamF6HKTm7a1vpXEPye5tO+KQRNo+aI9Y37vZOj3Ap"
      + "JjUooniBAgMBAAECggEADq1ykVLeHM26nY6HtfPCHzTYhBatK0ntW4O5Kp3ZYAPmimaMGgjCCnzY7mQNJ+kfgwbD5Av8nnT0"
      + "rMTuCrCc9UdjA2jq+0BvdMXHwBcy+7F5dxLn1nm5CCRXSka3MpGVd7Qtn7YuSnbAy4w+1WA0GN5soDCMKHo00Vgn44T3hST0"
      + "EVVcXzEgGeS3zD1v+003sQF/NUVINXMg0tDDuHbUX/bvHHS1rGbF4cCv1Iol2PEK6O8D3DueG78xcOILcnyJUzQ975wfNnrE"
      + "H9QzT1ggkFTZQq1XHs6RRvm7YgEUYUcGeUjzLzZkblcGPzqTgmHGdBb/wh0sOUov+bq+2t2CMwKBgQDmKx0cXAKiEyyZfqlZ"
      + "6cXWOhW7mohU76D03LX+pCBOfjUS9gD82e/XV4zYXh6mzvIJPRC9Cwsdf4aLX9Kb0B0Lau6KKC6Ij2JrwlgRenfCrN44F3X8"
      + "DvlaHgSvwdTPloPC4gVqw9NrUeAZk7rEG2vNb3buSW2sEYxzbYN+BvbwIwKBgQDBc0WJo2rUiMdc8HODUbu910106SB0p2im"
      + "sxBb5RSnU8bh0gQuL7xpXR4ka9mEiHpfv2sThMJmaCu7bCl6uwwCIyKllH+xx3iDHt0Sscq2x2m0ZpbssFmnh5T7du8w3V8X"
      + "/TqvwZfz7U9bk+eJCCHhrCW0Gy1IjO7ukotKEfAtCwKBgQDRM5inAR5Hj+P2s8Bbf/aYa3z7Yk7N3GvQg5dLloPitCWrUTu+"
      + "lpu/f8z9kDaN6QTmzsEbAiGdMx7oKTU09+ieSxf7LOB2sNSFG0SOxmB56kOkefZ8HmQXu7cIxMWX1Ld395Vy4ACWx/lHZhXY"
      + "TxAhzlEr7kOnpN+ivoRIlS33PwKBgElZPKeIZ8w4JGdP4GyNRAMiLINElYLFqv9x66T8Qg2DzWf4Ko+cl/LXVMN4hRwkZ0oA"
      + "mUfoUZFktBg3Va7sVwxEaDGiEZzFxiLpQ+d/tB4DlEfLkjQiVYwY81s5aE390b2VzXewjr31X96YQPULOVWI4S7eExhsH3gj"
      + "5l5qWMerAoGBANaQqg0aU5amN/e9g2fHwq8BMQfnK07mTuW70BaLHrHhtTabWtNwFLQsLfRffmuSVZcnpMqJMOLx7u619rF5"
      + "piKe8Jr/Vnm86K2FhnHLoHapY3NubMPbdCFY19doT1NOU4M0C7t5babKib3Dq4brbVGrRAtZqQYZ4GGgIBOPkmBx";

  private final MockWebServer m_server = new MockWebServer();
  private String m_url;
  private final Map<String, JSONObject> m_cards = new LinkedHashMap<>();
  private final JSONObject m_settings = new JSONObject();
  private final Map<String, JSONObject> m_contacts = new LinkedHashMap<>();
  private final Map<String, String[]> m_products = new LinkedHashMap<>();
  private final Map<String, JSONObject> m_rendered = new LinkedHashMap<>();
  private final Map<String, JSONObject> m_orders = new LinkedHashMap<>();
  private final Map<String, JSONObject> m_transactions = new LinkedHashMap<>();
  private final Map<String, JSONObject> m_bindings = new LinkedHashMap<>();
  private final Set<String> m_paid = new HashSet<>();
  private int m_pointsSpent = 250;
  private int m_next = 1;

  /** Serves a new backend on localhost and points the SDK at it. */
  public static YPayBackend start() throws IOException {
    YPayBackend backend = new YPayBackend();
    backend.m_server.setDispatcher(backend);
    backend.m_server.start(InetAddress.getByName("localhost"), 0);
    backend.m_url = "http://localhost:" + backend.m_server.getPort() + "/";
    System.setProperty("yandexpay.api.url", backend.m_url);
    System.setProperty("yandexpay.diehard.url", backend.m_url + "diehard/");
    System.setProperty("yandexpay.mobileapi.url", backend.m_url + "mobileapi/");
    LOG.info("Yandex Pay backend stand-in at {}", backend.m_url);
    dropSdkGraph();
    return backend;
  }

  public void stop() throws IOException {
    m_server.shutdown();
    dropSdkGraph();
  }

  // The SDK's graph lives as long as the app's process: a new start of the app makes a new one,
  // which reads the settings above. Robolectric keeps the SDK's statics from one run to the next
  // in this JVM: a run's graph is dropped when its backend starts and when it stops.
  private static void dropSdkGraph() {
    try {
      java.lang.reflect.Field graph = Class.forName("com.yandex.pay.di.sdk.SdkComponentHolder").getDeclaredField("sdkComponent");
      graph.setAccessible(true);
      graph.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public String url() {
    return m_url;
  }

  private YPayBackend() {
    try {
      addCard("4242424242424242", 12, 2030, "VISA");
      addCard("5555555555554444", 10, 2029, "MASTERCARD");
      m_settings.put("card_id", "card-1").put("is_checkout_onboarded", true);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The merchant sells product id, named title, at price (e.g. "99.00") a unit. */
  public synchronized void product(String id, String title, String price) {
    m_products.put(id, new String[] { title, price });
  }

  /** Only tests call this: the order with this id, checkout order id or product id is paid. */
  public synchronized void markPaid(String id) {
    LOG.info("Yandex Pay backend: {} marked paid", id);
    m_paid.add(id);
  }

  /** The user's cards, as user_cards answers them. */
  public synchronized List<JSONObject> cards() {
    return new ArrayList<>(m_cards.values());
  }

  @Override
  public synchronized MockResponse dispatch(RecordedRequest request) {
    String method = request.getMethod();
    String path = request.getRequestUrl().encodedPath();
    String body = request.getBody().readUtf8();
    LOG.info("Yandex Pay backend: {} {} {}", method, path, body);
    try {
      JSONObject in = body.isEmpty() ? new JSONObject() : new JSONObject(body);
      if (path.startsWith("/diehard/")) {
        return trust(method + " " + path.substring("/diehard/".length()), in);
      }
      if (path.startsWith("/mobileapi/")) {
        return mobileApi(method + " " + path.substring("/mobileapi/".length()), in);
      }
      return pay(method, path, in);
    } catch (JSONException e) {
      return error(400, "bad request: " + e.getMessage());
    }
  }

  private MockResponse pay(String method, String path, JSONObject in) throws JSONException {
    switch (method + " " + path) {
      case "GET /web-api/mobile/v1/user_info":
        return data(new JSONObject().put("name", StandInLoginActivity.ACCOUNT).put("uid", UID)
            .put("avatar", new JSONObject().put("lodpi_url", m_url + "images/avatar.png")
                .put("hidpi_url", m_url + "images/avatar.png")));
      case "GET /api/mobile/v1/user_cards":
        return data(new JSONObject().put("cards", new JSONArray(m_cards.values())));
      case "GET /api/mobile/v1/user_settings":
        return data(new JSONObject().put("user_settings", m_settings));
      case "PUT /api/mobile/v1/user_settings":
        for (Iterator<String> keys = in.keys(); keys.hasNext();) {
          String key = keys.next();
          m_settings.put(key, in.get(key));
        }
        return data(new JSONObject().put("user_settings", m_settings));
      case "POST /api/mobile/v1/sync_user_card":
        JSONObject card = card(in.getString("card_id"));
        return card == null ? error(404, "no card " + in.getString("card_id")) : data(card);
      case "GET /web-api/mobile/v2/bank_logos":
        JSONObject logo = new JSONObject().put("light", m_url + "images/bank.png")
            .put("dark", m_url + "images/bank.png").put("mono", m_url + "images/bank.png");
        return data(new JSONObject().put("STANDIN", new JSONObject().put("full_logo", logo)
            .put("short_logo", logo)));
      case "POST /api/v1/button-cashback":
        return data(new JSONObject().put("category", CASHBACK.toPlainString()));
      case "POST /api/v1/cashback":
        return cashback(in);
      case "POST /api/v1/orders/render":
        return render(in);
      case "POST /api/v1/orders/create":
        return create(in);
      case "GET /api/v1/contacts":
        return data(new JSONObject().put("results", new JSONArray(m_contacts.values())));
      case "POST /api/v1/contacts":
        String contactId = "contact-" + m_next++;
        m_contacts.put(contactId, new JSONObject(in.toString()).put("id", contactId).put("owner_service", "pay"));
        return data(new JSONObject().put("contact", m_contacts.get(contactId)));
      default:
        break;
    }
    if (method.equals("POST") && path.matches("/api/v1/orders/[^/]+/transactions")) {
      return startTransaction(path.split("/")[4], in);
    }
    if (method.equals("GET") && path.startsWith("/api/v1/transactions/")) {
      return checkTransaction(path.substring("/api/v1/transactions/".length()));
    }
    if (path.startsWith("/api/v1/contacts/")) {
      return contact(method, path.substring("/api/v1/contacts/".length()), in);
    }
    if (method.equals("GET") && path.startsWith("/3ds/") && m_bindings.containsKey(path.substring(5))) {
      m_bindings.get(path.substring(5)).put("passed_3ds", true);
      return new MockResponse().setHeader("Content-Type", "text/html")
          .setBody("<html><body>3-D Secure passed</body></html>");
    }
    if (method.equals("GET") && path.startsWith("/images/")) {
      return new MockResponse().setHeader("Content-Type", "image/png")
          .setBody(image(path.substring("/images/".length())));
    }
    return error(404, "no " + method + " " + path);
  }

  // the avatar and the bank logo: PNG files beside this class
  private static Buffer image(String name) {
    try (InputStream in = YPayBackend.class.getResourceAsStream(name)) {
      return new Buffer().readFrom(in);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private MockResponse cashback(JSONObject in) throws JSONException {
    BigDecimal amount = new BigDecimal(in.getJSONObject("checkout_sheet").getString("amount"));
    int points = Math.min(points(amount), POINTS_LIMIT - m_pointsSpent);
    LocalDate month = LocalDate.now().withDayOfMonth(1);
    return data(new JSONObject().put("cashback", new JSONObject()
        .put("amount", Integer.toString(points))
        .put("category", CASHBACK.toPlainString())
        .put("cashback_limits", new JSONObject()
            .put("period_start", month + "T00:00:00")
            .put("period_end", month.plusMonths(1) + "T00:00:00")
            .put("spending_limit", Integer.toString(POINTS_LIMIT))
            .put("spent", Integer.toString(m_pointsSpent))
            .put("currency", in.getJSONObject("checkout_sheet").getString("currency")))));
  }

  private MockResponse render(JSONObject in) throws JSONException {
    JSONArray items = new JSONArray();
    BigDecimal total = BigDecimal.ZERO;
    JSONArray asked = in.getJSONObject("cart").getJSONArray("items");
    for (int i = 0; i < asked.length(); i++) {
      String productId = asked.getJSONObject(i).getString("product_id");
      String[] product = m_products.get(productId);
      if (product == null) {
        return error(400, "unknown product " + productId);
      }
      String count = asked.getJSONObject(i).getJSONObject("quantity").getString("count");
      BigDecimal itemTotal = new BigDecimal(product[1]).multiply(new BigDecimal(count));
      total = total.add(itemTotal);
      items.put(new JSONObject().put("product_id", productId).put("title", product[0])
          .put("quantity", new JSONObject().put("count", count))
          .put("unit_price", money(new BigDecimal(product[1]))).put("total", money(itemTotal)));
    }
    String token = "order-token-" + m_next++;
    JSONObject order = new JSONObject().put("currency_code", in.getString("currency_code"))
        .put("cart", new JSONObject().put("items", items).put("total", new JSONObject().put("amount", money(total))))
        .put("t", token);
    m_rendered.put(token, new JSONObject(order.toString())
        .put("order_id", in.optString("order_id", "order-" + m_next++)));
    return data(new JSONObject().put("order", order));
  }

  private MockResponse create(JSONObject in) throws JSONException {
    JSONObject rendered = m_rendered.remove(in.optString("t"));
    if (rendered == null) {
      return error(400, "no rendered order for this token");
    }
    String checkoutOrderId = "checkout-" + m_next++;
    JSONObject order = new JSONObject().put("order_id", rendered.getString("order_id"))
        .put("checkout_order_id", checkoutOrderId)
        .put("currency_code", rendered.getString("currency_code"))
        .put("cart", rendered.getJSONObject("cart"));
    m_orders.put(checkoutOrderId, order);
    return data(new JSONObject().put("order", order));
  }

  private MockResponse startTransaction(String checkoutOrderId, JSONObject in) throws JSONException {
    if (!m_orders.containsKey(checkoutOrderId)) {
      return error(404, "no order " + checkoutOrderId);
    }
    if (card(in.getString("card_id")) == null) {
      return error(400, "no card " + in.getString("card_id"));
    }
    String id = "trx-" + m_next++;
    m_transactions.put(id, new JSONObject().put("transaction_id", id).put("status", "NEW")
        .put("checkout_order_id", checkoutOrderId));
    return data(new JSONObject().put("transaction", new JSONObject().put("transaction_id", id).put("status", "NEW")));
  }

  private MockResponse checkTransaction(String id) throws JSONException {
    JSONObject transaction = m_transactions.get(id);
    if (transaction == null) {
      return error(404, "no transaction " + id);
    }
    if (transaction.getString("status").equals("NEW")) {
      JSONObject order = m_orders.get(transaction.getString("checkout_order_id"));
      boolean paid = m_paid.contains(order.getString("order_id")) || m_paid.contains(order.getString("checkout_order_id"));
      JSONArray items = order.getJSONObject("cart").getJSONArray("items");
      for (int i = 0; i < items.length(); i++) {
        paid |= m_paid.contains(items.getJSONObject(i).getString("product_id"));
      }
      if (paid) {
        BigDecimal amount = new BigDecimal(order.getJSONObject("cart").getJSONObject("total").getString("amount"));
        m_pointsSpent = Math.min(POINTS_LIMIT, m_pointsSpent + points(amount));
      }
      transaction.put("status", paid ? "AUTHORIZED" : "FAILED");
      LOG.info("Yandex Pay backend: transaction {} {}", id, transaction.getString("status"));
    }
    return data(new JSONObject().put("transaction", new JSONObject()
        .put("transaction_id", id).put("status", transaction.getString("status"))));
  }

  private MockResponse contact(String method, String id, JSONObject in) throws JSONException {
    if (!m_contacts.containsKey(id)) {
      return error(404, "no contact " + id);
    }
    switch (method) {
      case "GET":
        return data(m_contacts.get(id));
      case "PUT":
        m_contacts.put(id, in.put("id", id));
        return data(new JSONObject().put("contact", in));
      case "DELETE":
        m_contacts.remove(id);
        return data(new JSONObject());
      default:
        return error(405, method + " contact");
    }
  }

  private MockResponse trust(String call, JSONObject in) throws JSONException {
    switch (call) {
      case "POST api/bindings/v2.0/bindings":
        JSONObject card;
        try {
          card = decrypt(in.getString("card_data_encrypted"), in.optString("hash_algo"));
        } catch (Exception e) {
          return plain(400, new JSONObject().put("status", "error").put("status_desc", "card data not decrypted: " + e));
        }
        String number = card.getString("card_number");
        String id = "binding-" + m_next++;
        m_bindings.put(id, new JSONObject().put("card", card)
            .put("needs_3ds", (number.charAt(number.length() - 1) - '0') % 2 == 1).put("passed_3ds", false));
        return plain(200, new JSONObject().put("binding", new JSONObject().put("id", id)));
      case "POST api/check_payment":
        for (Map.Entry<String, JSONObject> binding : m_bindings.entrySet()) {
          if (binding.getValue().optString("purchase_token").equals(in.getString("purchase_token"))) {
            return checkBinding(binding.getKey(), binding.getValue());
          }
        }
        return plain(404, new JSONObject().put("status", "error").put("status_desc", "no such purchase"));
      default:
        return plain(404, new JSONObject().put("status", "error").put("status_desc", "no " + call));
    }
  }

  private MockResponse checkBinding(String id, JSONObject binding) throws JSONException {
    if (binding.getBoolean("needs_3ds") && !binding.getBoolean("passed_3ds")) {
      return plain(200, new JSONObject().put("status", "wait_for_notification")
          .put("redirect_3ds_url", m_url + "3ds/" + id));
    }
    if (!binding.has("card_id")) {
      JSONObject card = binding.getJSONObject("card");
      String number = card.getString("card_number");
      String network = number.startsWith("4") ? "VISA" : number.startsWith("5") ? "MASTERCARD"
          : number.startsWith("2") ? "MIR" : "UNKNOWN";
      binding.put("card_id", addCard(number, Integer.parseInt(card.getString("expiration_month")),
          Integer.parseInt(card.getString("expiration_year")), network));
    }
    return plain(200, new JSONObject().put("status", "success").put("payment_method_id", binding.getString("card_id")));
  }

  private MockResponse mobileApi(String call, JSONObject in) throws JSONException {
    JSONObject binding = m_bindings.get(in.optString("binding_id"));
    if (!call.equals("POST v1/verify_binding") || binding == null) {
      return plain(404, new JSONObject().put("status", "fail").put("message", "no " + call + " " + in));
    }
    binding.put("purchase_token", "purchase-" + m_next++);
    return plain(200, new JSONObject().put("purchase_token", binding.getString("purchase_token")));
  }

  private String addCard(String number, int month, int year, String network) throws JSONException {
    String id = "card-" + (m_cards.size() + 1);
    m_cards.put(id, new JSONObject().put("id", id).put("uid", UID).put("trust_card_id", "card-x" + id.substring(5))
        .put("issuer_bank", "STANDIN").put("last4", number.substring(number.length() - 4))
        .put("card_network", network).put("allowed_auth_methods", new JSONArray().put("PAN_ONLY").put("CLOUD_TOKEN"))
        .put("expiration_date", new JSONObject().put("month", month).put("year", year % 100 + 2000)));
    LOG.info("Yandex Pay backend: card {} *{} added", id, number.substring(number.length() - 4));
    return id;
  }

  // a card by its id or its trust card id
  private JSONObject card(String id) throws JSONException {
    for (JSONObject card : m_cards.values()) {
      if (card.getString("id").equals(id) || card.getString("trust_card_id").equals(id)) {
        return card;
      }
    }
    return null;
  }

  private static JSONObject decrypt(String base64, String hashAlgo) throws Exception {
    PrivateKey key = KeyFactory.getInstance("RSA")
        .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(BINDINGS_KEY)));
    String hash = hashAlgo.toUpperCase().replace("-", "").replace("SHA", "SHA-");
    Cipher cipher = Cipher.getInstance(hashAlgo.isEmpty() ? "RSA/ECB/PKCS1Padding"
        : "RSA/ECB/OAEPWith" + hash + "AndMGF1Padding");
    cipher.init(Cipher.DECRYPT_MODE, key);
    return new JSONObject(new String(cipher.doFinal(Base64.getDecoder().decode(base64)), "UTF-8"));
  }

  private static int points(BigDecimal amount) {
    return amount.multiply(CASHBACK).setScale(0, RoundingMode.DOWN).intValue();
  }

  private static String money(BigDecimal value) {
    return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
  }

  private static MockResponse data(JSONObject data) throws JSONException {
    return plain(200, new JSONObject().put("status", "success").put("data", data));
  }

  private static MockResponse error(int code, String message) {
    try {
      LOG.warn("Yandex Pay backend: {} {}", code, message);
      return plain(code, new JSONObject().put("status", "fail").put("data", new JSONObject().put("message", message)));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static MockResponse plain(int code, JSONObject body) {
    return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(body.toString());
  }
}
