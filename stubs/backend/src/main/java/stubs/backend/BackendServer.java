/*
 * Stand-in for the app's backend server, which can't be had. One HTTP server on 127.0.0.1 with its
 * state in memory and its seed data from stubs/backend/data.json. It serves the paths the start
 * chain calls (SignUpApi, CoreRemoteApi / refreshtoken.Api), relative to the base URL and with the
 * JSON shapes the app's own models read:
 *
 *   POST api/ns/customer/v1/appVersion                -> VersionCheckRes (flat)
 *   POST api/ns/customer/device/token/v1/update       -> MessageData (flat), needs a bearer token
 *   POST api/ns/customer/unsec/device/token/v1/update -> MessageData (flat), guest
 *   POST api/ns/user/unsec/v2/guest/token             -> GuestTokenData (flat)
 *   GET  api/ns/store/v2/getNearByStores              -> StoreAndBrandModel (flat), needs a bearer token
 *   GET  api/unsec/store/v2/getNearByStores           -> StoreAndBrandModel (flat), guest
 *   POST api/ns/customer/v2/refreshToken              -> access_token/refresh_token/... (flat)
 *
 * Login, sign-up, settings, logout and the home dashboard (SignUpApi,
 * HomeRemoteApi, SettingsRemoteApi, NotificationRemoteApi) are served too. Login and sign-up, all
 * answering SetPinRes (referral: CommonRes): POST api/unsec/customer/v4/verification (number, sends
 * an OTP), api/unsec/customer/otp/v5/verify, api/unsec/customer/otp/login/v1/verify,
 * api/unsec/customer/otp/fp/v1/verify (forgot-PIN OTP), api/unsec/customer/otp/v3/resend,
 * api/unsec/customer/otp/login/v1/resend, api/unsec/customer/v3/forgot/password (forgot-PIN OTP),
 * api/unsec/customer/v5/setpin (registers), api/unsec/customer/pin/v4/reset (after the forgot-PIN
 * OTP), api/ns/customer/pin/v4/reset (logged in), api/ns/customer/login/v6/verify (PIN or
 * BIOMETRIC), api/unsec/customer/v1/referralCode/verify. Settings and logout, with a bearer token:
 * GET api/ns/customer/settings/v1/get, POST api/ns/customer/settings/v1/set (also setLoginType),
 * POST api/ns/customer/v1/logout (plain-text body). Home, with a bearer token unless unsec:
 * GET api/ns/coupon/v5/fnbCoupons, api/ns/coupon/unsec/v3/fnbCoupons (CouponsResponse: coupons and
 * city/country banners), GET api/ns/order/v1/currentOrders, POST api/ns/order/v3/getPastOrders,
 * GET api/ns/order/v2/dashboard/summary (HomeRewardsModel2), api/ns/pressrelease/v1/list and
 * v1/unsec/list, api/ns/client/onboarding/v1/socialmedialinks and unsec/v1/socialmedilinks,
 * api/ns/notification/v2/get/count, api/ns/campaign/v4/notificationList (NotificationModel), POST
 * api/ns/campaign/v1/notificationStatus (NotificationRead); these two also serve a guest (GUEST_USER_TOKEN),
 * whose inbox holds the broadcast notices. The mobile number, OTP and PIN arrive
 * encrypted with the app's AesCipher scheme (AES/CBC/PKCS5, settings.cipherKey as key and IV,
 * Base64) and customer_id goes back encrypted the same way. Each OTP is generated per request,
 * expires, allows otpMaxAttempts tries and is "sent" to an SMS outbox (lastSms(number), and the log);
 * PINs are stored as salted SHA-256 (seed users 5001 and 5002 have PIN 1234) and lock after
 * pinMaxAttempts wrong ones; login issues the session token that the secured paths require.
 *
 * Content, addresses, stores and profile, with a bearer token unless unsec (the
 * unsec variant of each takes the same body): about us GET api/ns/aboutus/v1/get, v1/unsec/get
 * (AboutUsResponse); contact us POST api/ns/enquiry/v2/create, unsec/v2/create (ContactUsRequest ->
 * {message}); customer care GET api/ns/customer/unsec/contactUs/view (CountryContactInfo of the
 * user's country); news detail POST api/ns/pressrelease/v1/get, unsec/v1/get (PressRelease); FAQ
 * GET api/ns/faq/category/v1/get, category/v1/unsec/get (FaqCategoryResponse), api/ns/faq/v1/get,
 * v1/unsec/get ?faqCategoryId (FaqResponse), POST api/ns/faq/v1/faqSurvey, unsec/v1/faqSurvey (votes
 * counted, FaqMessage); T&C POST api/ns/customer/v2/termsAndConditions, unsec/v2/termsAndConditions
 * ({countryCode} -> TermsAndConditions); write to us GET api/ns/enquiry/type/v1/get
 * (EnquiryListModel with userDetail), POST api/ns/enquiry/v3/create (RalnoLorReq, active
 * categoryId); addresses GET api/ns/customer/deliveryAddress/v1/list (AddressListResponse), POST
 * deliveryAddress/v2/add, v1/update, v1/remove (per user, CommonRes); stores GET
 * api/ns/store/v2/getStore, api/unsec/ns/store/v2/getStore ?storeOid and api/ns/store/v1/get,
 * v1/unsec/get ?modifiedTime (StoreModel), api/ns/store/v4/getPickupStores, unsec/v4/getPickupStores
 * (header deliveryType, ?modifiedTime; StoreModel); profile GET api/ns/customer/v3/view ({data: the
 * AES-encrypted ProfileRes}, whose mobileNumber and emailId are AES-encrypted too), POST
 * api/ns/customer/v6/update (UpdateProReq, email and mobileNo encrypted; new tokens in
 * ProfileUpdateRes), POST api/ns/customer/v1/verify/pin (encrypted PIN, same lock as login), GET
 * api/ns/customer/v2/referralCode (ShareReferralResponse). Enquiries, FAQ votes and addresses live
 * in memory (enquiries(), faqVotes(id) for tests).
 *
 * The rest of the profile (ProfileApi), with a bearer token: POST
 * api/ns/customer/v1/profileImage (multipart part "file" -> ProfilePicRes; the photo is then served,
 * without a token, at media/profile/<name>), GET api/ns/customer/v1/removeImage (ProfileUpdateRes);
 * every other picture the answers name (products, banners, coupons, stores, news...; the seed data's
 * https://img.example/<path>) is served here, without a token, at media/<path> as one plain grey image;
 * GET api/ns/master/country/v1/countries (NewCountryList), api/ns/master/state/v1/list?countryOid
 * (StateListResponse), api/ns/master/city/v1/cities?countryOid and city/v2/list?stateOid (CityModel);
 * POST api/ns/customer/sec/v4/otp/send and sec/v4/otp/editProfile (SendOtpSecureReq, a new mobile or
 * email; CommonMessageRes), api/ns/customer/sec/v4/otp/verify (VerifyOtpSecureReq, contactType
 * SMS / EMAIL / CHANGE_PIN / DELETE_ACCOUNT; a verified new contact becomes the account's),
 * api/ns/customer/reset/v4/otp/send (the OTP that api/ns/customer/pin/v4/reset then needs),
 * api/ns/customer/delete/v1/otp/send and GET api/ns/customer/account/v1/delete (needs that OTP; the
 * account and all its state go); saved cards: POST to the gateway root ("/", query encRequest = AES
 * JSON, command getCustomerPaymentOptions -> SavedCardsList, deleteCustomerPaymentOption
 * {customerCardId} -> DeleteCardResponse) and POST api/ns/order/v1/deleteCard ({cardId}). OTP mails
 * go to an outbox like the SMS (lastEmail(address)). profileCompleted is everywhere the percentage
 * of the profile filled in, as the app reads it.
 *
 * The app parses each 200 body straight into its model (no status/data envelope), except
 * customer/v3/view, whose 200 body is {"data": the answer's JSON AES-encrypted}. Errors answer
 * with {"timestamp","status","message","errorDetails":[{"code","description"}]}, which the app's
 * parseErrorDescription reads. Unknown paths answer 404 in that shape.
 *
 * Run from the repo root (prints the base URL; port 0 = any free port):
 *   javac -cp gson-2.10.1.jar -d /tmp/backend $(find stubs/backend -name '*.java')
 *   java -cp /tmp/backend:gson-2.10.1.jar stubs.backend.BackendServer 8080 stubs/backend/data.json
 * In-process (tests): new BackendServer(path).start(0) returns the base URL; stop() ends it.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    /** Default seed file, relative to the repo root; the system property backend.data overrides it. */
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private static final String[] DAYS =
            {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final JsonObject settings;
    private HttpServer server;

    /** guest token -> expiry (epoch millis) */
    private final Map<String, Long> guestTokens = new ConcurrentHashMap<>();
    /** owner ("user:<customerId>", "guest:<token>", "device:<DEVICE_ID>") -> push device token */
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    /** access token -> session; refresh token -> user */
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> refreshTokens = new ConcurrentHashMap<>();
    /** referenceId -> OTP verification in progress (sign-up, OTP login, forgot PIN) */
    private final Map<String, Verification> verifications = new ConcurrentHashMap<>();
    /** mobile number (country digits + number) -> last SMS sent to it; email address (lower case) -> last OTP mail */
    private final Map<String, String> smsOutbox = new ConcurrentHashMap<>();
    private final Map<String, String> emailOutbox = new ConcurrentHashMap<>();
    /** referenceId -> wrong PINs in a row */
    private final Map<String, Integer> pinFailures = new ConcurrentHashMap<>();
    /** the customerId the last sign-up got */
    private int lastCustomerId;
    /** customerId -> coupon ids redeemed; customerId -> notification ids read */
    private final Map<String, Set<Integer>> redeemedCoupons = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> readNotifications = new ConcurrentHashMap<>();
    /** path prefix -> the status the next call under it answers, once (failNext) */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    private static final class Session {
        final JsonObject user;
        final long expiresAt;

        Session(JsonObject user, long expiresAt) {
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    /** An answer that is not 200: the handler throws it and the dispatcher writes the error JSON. */
    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;

        ApiError(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(HttpExchange ex, JsonObject body) throws IOException;
    }

    public BackendServer(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        settings = data.getAsJsonObject("settings");
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            refreshTokens.put(user.get("refreshToken").getAsString(), user);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("redeemedCoupons").entrySet()) {
            Set<Integer> ids = ConcurrentHashMap.newKeySet();
            for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsInt());
            redeemedCoupons.put(e.getKey(), ids);
        }
    }

    public BackendServer() throws IOException {
        this(Paths.get(System.getProperty("backend.data", DEFAULT_DATA)));
    }

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the base URL, ending in '/'. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.start();
        pointImagesHere(data);
        return baseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The push token last saved for an owner ("user:5001", "guest:<token>", "device:<id>"), or null. */
    public String deviceToken(String owner) {
        return deviceTokens.get(owner);
    }

    /** Whether a guest token was issued here and has not expired. */
    public boolean isGuestTokenValid(String token) {
        Long expiry = token == null ? null : guestTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    /**
     * Every access and guest token issued so far runs out now, as its lifetime would end: the next
     * call with one answers 401. With [refusingRefresh] the refresh tokens are refused too (as after
     * the session ended elsewhere). A test's own call.
     */
    public void expireTokens(boolean refusingRefresh) {
        accessTokens.replaceAll((token, s) -> new Session(s.user, 0));
        guestTokens.replaceAll((token, expiry) -> 0L);
        if (refusingRefresh) refreshTokens.clear();
    }

    private volatile CountDownLatch heldUntil;

    /**
     * From now on each answer, its work done, waits until [released] is counted down, as an answer
     * still on its way over a slow network. A test's own call.
     */
    public void holdAnswersUntil(CountDownLatch released) {
        heldUntil = released;
    }

    /**
     * The next call whose path starts with [pathPrefix] answers [status] once, in the usual error
     * shape, as a backend that fails (500) or refuses (4xx) that step would. A test's own call.
     */
    public void failNext(String pathPrefix, int status) {
        failures.put(pathPrefix, status);
    }

    // ---------------------------------------------------------------- dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String method = ex.getRequestMethod();
        Handler handler = null;
        if (method.equals("POST")) {
            switch (path) {
                case "api/ns/customer/v1/appVersion": handler = this::versionCheck; break;
                case "api/ns/customer/device/token/v1/update": handler = this::saveDeviceToken; break;
                case "api/ns/customer/unsec/device/token/v1/update": handler = this::saveDeviceTokenUnsec; break;
                case "api/ns/user/unsec/v2/guest/token": handler = this::guestToken; break;
                case "api/ns/customer/v2/refreshToken": handler = this::refreshToken; break;
                case "api/unsec/customer/v4/verification": handler = this::numberVerify; break;
                case "api/unsec/customer/otp/v5/verify": handler = this::otpVerify; break;
                case "api/unsec/customer/otp/login/v1/verify": handler = this::otpVerifyForRegistered; break;
                case "api/unsec/customer/otp/fp/v1/verify": handler = this::otpVerifySec; break;
                case "api/unsec/customer/otp/v3/resend": handler = this::resendOtp; break;
                case "api/unsec/customer/otp/login/v1/resend": handler = this::registeredResendOtp; break;
                case "api/unsec/customer/v3/forgot/password": handler = this::forgotPassword; break;
                case "api/unsec/customer/v5/setpin": handler = this::setPin; break;
                case "api/unsec/customer/pin/v4/reset": handler = this::resetPinUnsec; break;
                case "api/ns/customer/pin/v4/reset": handler = this::resetPin; break;
                case "api/ns/customer/login/v6/verify": handler = this::verifyLogin; break;
                case "api/unsec/customer/v1/referralCode/verify": handler = this::referralVerify; break;
                case "api/ns/customer/settings/v1/set": handler = this::setPreferences; break;
                case "api/ns/customer/v1/logout": handler = this::logout; break;
                case "api/ns/order/v3/getPastOrders": handler = this::pastOrders; break;
                case "api/ns/campaign/v1/notificationStatus": handler = this::readNotification; break;
                case "api/ns/enquiry/v2/create": handler = this::contactUs; break;
                case "api/ns/enquiry/unsec/v2/create": handler = this::contactUsUnsec; break;
                case "api/ns/pressrelease/v1/get": handler = this::newsDetail; break;
                case "api/ns/pressrelease/unsec/v1/get": handler = this::newsDetailUnsec; break;
                case "api/ns/faq/v1/faqSurvey": handler = this::faqSurvey; break;
                case "api/ns/faq/unsec/v1/faqSurvey": handler = this::faqSurveyUnsec; break;
                case "api/ns/customer/v2/termsAndConditions": handler = this::terms; break;
                case "api/ns/customer/unsec/v2/termsAndConditions": handler = this::termsUnsec; break;
                case "api/ns/enquiry/v3/create": handler = this::writeToUs; break;
                case "api/ns/customer/deliveryAddress/v2/add": handler = this::addressAdd; break;
                case "api/ns/customer/deliveryAddress/v1/update": handler = this::addressUpdate; break;
                case "api/ns/customer/deliveryAddress/v1/remove": handler = this::addressRemove; break;
                case "api/ns/customer/v6/update": handler = this::profileUpdate; break;
                case "api/ns/customer/v1/verify/pin": handler = this::verifyPin; break;
                case "api/ns/customer/v1/profileImage": handler = this::profileImageUpload; break;
                case "api/ns/customer/sec/v4/otp/send": handler = this::contactOtpSend; break;
                case "api/ns/customer/sec/v4/otp/editProfile": handler = this::mobileChangeOtpSend; break;
                case "api/ns/customer/sec/v4/otp/verify": handler = this::profileOtpVerify; break;
                case "api/ns/customer/reset/v4/otp/send": handler = this::changePinOtpSend; break;
                case "api/ns/customer/delete/v1/otp/send": handler = this::deleteAccountOtpSend; break;
                case "api/ns/order/v1/deleteCard": handler = this::deleteCardById; break;
                // order history & favourites
                case "api/ns/order/v6/get": handler = this::orderDetail; break;
                case "api/ns/shoppingCart/v4/reOrder": handler = this::reorder; break;
                case "api/ns/order/v1/saveRating": handler = this::saveRating; break;
                case "api/ns/order/v1/saveFavorites": handler = this::saveFavorite; break;
                case "api/unsec/v1/invoice/download": handler = this::invoiceDownload; break;
                // payment & order confirmation
                case "api/ns/order/v8/initiate": handler = this::orderInitiate; break;
                case "api/ns/order/v2/place": handler = this::orderPlace; break;
                // cart & checkout
                case "api/ns/shoppingCart/v9/setItems": handler = this::cartSetItems; break;
                case "api/ns/coupon/v1/redeem/coupon": handler = this::cartRedeemCoupon; break;
                case "api/ns/shoppingCart/v5/itemScan": handler = this::cartItemScan; break;
                // a guest's cart and coupon
                case "api/unsec/ns/shoppingCart/v10/setItems": handler = this::cartSetItemsUnsec; break;
                case "api/ns/shoppingCart/unsec/v1/itemScan": handler = this::cartItemScanUnsec; break;
                case "api/ns/order/pos/cart/v1/get": handler = this::posCartAny; break;
                case "api/ns/order/v2/blockRewards": handler = this::blockRewards; break;
                case "api/ns/order/v1/unblockRewards": handler = this::unblockRewards; break;
                case "api/ns/order/v1/getRewardWorths": handler = this::rewardWorths; break;
                // car plate, POS bill, free spin
                case "api/ns/order/v1/saveCarNumber": handler = this::saveCarNumber; break;
                case "api/ns/order/outlet/status/update": handler = this::payAtOutlet; break;
                case "api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin": handler = this::redeemFreeSpin; break;
                // store (POS) bill: the gateway order for what is left to pay
                case "paymentApp/api/pg/v1/getPaymentOrderId": handler = this::posPaymentOrder; break;
                // store (POS) bill: the checkout's answer verified, the bill paid
                case "paymentApp/api/pg/v1/getPaymentSuccessData": handler = this::posPaymentSuccess; break;
                case "": handler = this::paymentOptions; break;
                // the quick-link service's session calls
                case "branch/v1/install": case "branch/v1/open": handler = this::quickLinkSession; break;
                default: break;
            }
        } else if (method.equals("GET")) {
            if (path.equals("api/ns/store/v2/getNearByStores")) handler = this::nearbyStores;
            if (path.equals("api/unsec/store/v2/getNearByStores")) handler = this::nearbyStoresUnsec;
            if (path.equals("api/ns/customer/settings/v1/get")) handler = this::getPreferences;
            if (path.equals("api/ns/coupon/v5/fnbCoupons")) handler = this::coupons;
            if (path.equals("api/ns/coupon/unsec/v3/fnbCoupons")) handler = this::couponsUnsec;
            if (path.equals("api/ns/order/v1/currentOrders")) handler = this::currentOrders;
            if (path.equals("api/ns/order/v2/dashboard/summary")) handler = this::dashboardSummary;
            if (path.equals("api/ns/customer/v3/qrcode")) handler = this::memberQrCode;
            if (path.equals("api/ns/customer/v1/barcode/list")) handler = this::memberBarcodeList;
            if (path.equals("api/ns/pressrelease/v1/list")) handler = this::newsList;
            if (path.equals("api/ns/pressrelease/v1/unsec/list")) handler = this::newsListUnsec;
            if (path.equals("api/ns/client/onboarding/v1/socialmedialinks")) handler = this::socialMediaLinks;
            if (path.equals("api/ns/client/onboarding/unsec/v1/socialmedilinks")) handler = this::socialMediaLinksUnsec;
            if (path.equals("api/ns/notification/v2/get/count")) handler = this::notificationCount;
            if (path.equals("api/ns/campaign/v4/notificationList")) handler = this::notificationList;
            if (path.equals("api/ns/aboutus/v1/get")) handler = this::aboutUs;
            if (path.equals("api/ns/aboutus/v1/unsec/get")) handler = this::aboutUsUnsec;
            if (path.equals("api/ns/customer/unsec/contactUs/view")) handler = this::customerCare;
            if (path.equals("api/ns/faq/category/v1/get")) handler = this::faqCategories;
            if (path.equals("api/ns/faq/category/v1/unsec/get")) handler = this::faqCategoriesUnsec;
            if (path.equals("api/ns/faq/v1/get")) handler = this::faqs;
            if (path.equals("api/ns/faq/v1/unsec/get")) handler = this::faqsUnsec;
            if (path.equals("api/ns/enquiry/type/v1/get")) handler = this::enquiryTypes;
            if (path.equals("api/ns/customer/deliveryAddress/v1/list")) handler = this::addressList;
            if (path.equals("api/ns/store/v2/getStore")) handler = this::getStore;
            if (path.equals("api/unsec/ns/store/v2/getStore")) handler = this::getStoreUnsec;
            if (path.equals("api/ns/store/v1/get")) handler = this::storeDetail;
            if (path.equals("api/ns/store/v1/unsec/get")) handler = this::storeDetailUnsec;
            if (path.equals("api/ns/store/v4/getPickupStores")) handler = this::pickupStores;
            if (path.equals("api/ns/store/unsec/v4/getPickupStores")) handler = this::pickupStoresUnsec;
            if (path.equals("api/ns/customer/v3/view")) handler = this::profileView;
            if (path.equals("api/ns/customer/v2/referralCode")) handler = this::referralCode;
            if (path.equals("api/ns/customer/v1/removeImage")) handler = this::removeImage;
            if (path.equals("api/ns/master/country/v1/countries")) handler = this::countries;
            if (path.equals("api/ns/master/state/v1/list")) handler = this::states;
            if (path.equals("api/ns/master/city/v1/cities")) handler = this::citiesOfCountry;
            if (path.equals("api/ns/master/city/v2/list")) handler = this::citiesOfState;
            if (path.equals("api/ns/customer/account/v1/delete")) handler = this::deleteAccount;
            // order history & favourites
            if (path.equals("api/ns/order/v1/favorites")) handler = this::favorites;
            // loyalty: points, expiry, history, free products, offer detail
            if (path.equals("api/ns/order/v1/point/summary")) handler = this::pointSummary;
            if (path.equals("api/ns/order/v2/reward/summary")) handler = this::rewardSummary;
            if (path.equals("api/ns/order/v1/reward/expiry")) handler = this::rewardExpiry;
            if (path.equals("api/ns/order/v2/getRewardHistory")) handler = this::rewardHistory;
            if (path.equals("api/ns/burn/rule/v2/view")) handler = this::freeProductView;
            if (path.equals("api/ns/burn/rule/v1/product/expiry")) handler = this::freeProductExpiry;
            if (path.equals("api/ns/coupon/v1/getCoupon")) handler = this::couponDetail;
            if (path.equals("api/ns/coupon/v1/getCouponProducts")) handler = this::couponProducts;
            if (path.equals("api/ns/coupon/unsec/v1/getCoupon")) handler = this::couponDetailUnsec;
            if (path.equals("api/ns/coupon/unsec/v1/getCouponProducts")) handler = this::couponProductsUnsec;
            if (path.startsWith(INVOICE_PATH) || path.startsWith(FEEDBACK_PATH)) {
                sendOrderFile(ex, path);
                return;
            }
            // menu & product
            if (path.equals("api/ns/product/v5/get")) handler = this::storeMenu;
            if (path.equals("api/ns/product/unsec/v5/get")) handler = this::storeMenuUnsec;
            if (path.equals("api/ns/product/v1/getProduct")) handler = this::productDetail;
            if (path.equals("api/ns/product/unsec/v1/getProduct")) handler = this::productDetailUnsec;
            if (path.equals("api/ns/faq/v1/get/txnFaq")) handler = this::txnFaq;   // order help
            // rewards dashboard tier and points
            if (path.equals("api/ns/order/v3/dashboard/summary")) handler = this::rewardsDashboard;
            // car plate, e-wallet; the wallet list is served at the payment host (payment.base.url)
            if (path.equals("api/ns/shoppingCart/v1/listCarPlateNumber")) handler = this::carPlates;
            if (path.equals("api/ns/ewallet/v1/getUserWalletsList")) handler = this::userWallets;
            // the dashboard's free-spin banner
            if (path.equals("api/ns/gamification/v1/get/rewards")) handler = this::gameRewards;
            if (path.startsWith(PROFILE_IMAGE_PATH)) {
                sendImage(ex, path.substring(PROFILE_IMAGE_PATH.length()));
                return;
            }
            if (path.startsWith(IMAGE_PATH)) {
                sendPlainImage(ex);
                return;
            }
            // store (POS) bill from the inbox
            if (path.equals("api/ns/campaign/v1/get/redirectiontype")) handler = this::posRedirection;
            // payment gateway page and result
            if (path.startsWith(GATEWAY_PATH)) {
                sendGatewayPage(ex, path.substring(GATEWAY_PATH.length()));
                return;
            }
        }
        try {
            for (String prefix : failures.keySet()) {
                Integer status = path.startsWith(prefix) ? failures.remove(prefix) : null;
                if (status != null) throw new ApiError(status, "FAILED", "We could not do that just now. Please try again.");
            }
            if (handler == null) {
                throw new ApiError(404, "NOT_FOUND", "No such path: " + method + " /" + path);
            }
            boolean multipart = path.equals("api/ns/customer/v1/profileImage");   // the handler reads its own body
            JsonObject answer = handler.handle(ex, multipart ? new JsonObject() : readBody(ex, path.equals("api/ns/customer/v1/logout")));
            CountDownLatch held = heldUntil;
            if (held != null) held.await();
            send(ex, 200, answer);
        } catch (ApiError e) {
            send(ex, e.status, error(e.status, e.code, e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, error(500, "SERVER_ERROR", String.valueOf(e)));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The JSON object body; with plainText, a body that is not an object comes as {"value": text}. */
    private JsonObject readBody(HttpExchange ex, boolean plainText) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            if (plainText && !text.startsWith("{")) {
                JsonObject o = new JsonObject();
                o.addProperty("value", text);
                return o;
            }
            JsonElement el = JsonParser.parseString(text);
            if (!el.isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "Body must be a JSON object");
            return el.getAsJsonObject();
        } catch (com.google.gson.JsonParseException e) {
            throw new ApiError(400, "BAD_REQUEST", "Body is not JSON");
        }
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject error(int status, String code, String description) {
        JsonObject detail = new JsonObject();
        detail.addProperty("code", code);
        detail.addProperty("description", description);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("status", status);
        o.addProperty("message", description);
        o.add("errorDetails", details);
        return o;
    }

    // ---------------------------------------------------------------- version check

    /** Body StoreRequest {source, version}; the APP_VERSION / DEVICE_TYPE headers as fallback. */
    private JsonObject versionCheck(HttpExchange ex, JsonObject body) {
        String version = str(body, "version");
        if (version == null || version.isBlank()) version = header(ex, "APP_VERSION");
        String platform = header(ex, "DEVICE_TYPE");
        if (platform == null || platform.isBlank()) platform = "Android";
        JsonObject policy = findIgnoreCase(data.getAsJsonObject("appVersion"), platform);
        if (policy == null) throw new ApiError(400, "UNKNOWN_PLATFORM", "No version policy for " + platform);
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) {
            throw new ApiError(400, "INVALID_VERSION", "App version missing or not numeric: " + version);
        }
        String answer;
        if (compareVersions(version.trim(), policy.get("minimum").getAsString()) < 0) answer = "Forced Update";
        else if (compareVersions(version.trim(), policy.get("latest").getAsString()) < 0) answer = "Regular Update";
        else answer = "No Update";

        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("marketPlace", policy.get("marketPlace").getAsString());
        o.addProperty("status", "SUCCESS");
        o.addProperty("versionAvailablity", answer);   // the app's own spelling
        o.addProperty("otaUrl", policy.get("otaUrl").getAsString());
        return o;
    }

    /** Compares dotted numeric versions part by part; missing parts count as 0 ("5.4" == "5.4.0"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Long.parseLong(x[i]) : 0;
            long q = i < y.length ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    // ---------------------------------------------------------------- guest and device tokens

    private JsonObject guestToken(HttpExchange ex, JsonObject body) {
        String token = newToken("gt");
        long ttl = settings.get("guestTokenTtlSeconds").getAsLong();
        guestTokens.put(token, System.currentTimeMillis() + ttl * 1000);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("guestUserToken", token);
        o.addProperty("expiresIn", ttl);
        return o;
    }

    /** Logged-in twin: the owner is the user behind the bearer token. */
    private JsonObject saveDeviceToken(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        return storeDeviceToken("user:" + user.get("customerId").getAsString(), body);
    }

    /** Guest twin: the owner is the GUEST_USER_TOKEN header's guest, else the DEVICE_ID header. */
    private JsonObject saveDeviceTokenUnsec(HttpExchange ex, JsonObject body) {
        String guest = header(ex, "GUEST_USER_TOKEN");
        String device = header(ex, "DEVICE_ID");
        String owner;
        if (guest != null && !guest.isBlank()) {
            if (!isGuestTokenValid(guest.trim())) throw new ApiError(401, "INVALID_GUEST_TOKEN", "Guest token unknown or expired");
            owner = "guest:" + guest.trim();
        } else if (device != null && !device.isBlank()) {
            owner = "device:" + device.trim();
        } else {
            throw new ApiError(400, "NO_OWNER", "Neither GUEST_USER_TOKEN nor DEVICE_ID header given");
        }
        return storeDeviceToken(owner, body);
    }

    /** SaveDeviceTokenRequest(token): the push token under "token" ("deviceToken" also taken). */
    private JsonObject storeDeviceToken(String owner, JsonObject body) {
        String token = str(body, "token");
        if (token == null) token = str(body, "deviceToken");
        if (token == null || token.isBlank()) throw new ApiError(400, "TOKEN_REQUIRED", "Device token is required");
        String previous = deviceTokens.put(owner, token);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", token.equals(previous) ? "Device token unchanged" : "Device token saved");
        return o;
    }

    // ---------------------------------------------------------------- nearby stores

    private JsonObject nearbyStores(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return nearbyStoresUnsec(ex, body);
    }

    /**
     * Query latitude, longitude, page, pageSize, orderType (PICKUP / DELIVERY / empty). Active stores
     * within the radius, nearest first, each with its distance in km; the nearest is defaultStore.
     * Unpaged (the ordering screens, which keep "stores" as their deliverable stores), only the
     * stores that deliver to the point.
     */
    private JsonObject nearbyStoresUnsec(HttpExchange ex, JsonObject body) {
        Map<String, String> q = query(ex);
        double lat = number(q, "latitude"), lng = number(q, "longitude");
        String orderType = q.getOrDefault("orderType", "").trim();
        double radius = settings.get("nearbyRadiusKm").getAsDouble();
        boolean paged = q.containsKey("page") || q.containsKey("pageSize");

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject seed = e.getAsJsonObject();
            if (!"ACTIVE".equalsIgnoreCase(seed.get("status").getAsString())) continue;
            if (orderType.equalsIgnoreCase("PICKUP") && !seed.get("pickupAvailable").getAsBoolean()) continue;
            if (orderType.equalsIgnoreCase("DELIVERY") && !seed.get("deliveryAvailable").getAsBoolean()) continue;
            double d = haversineKm(lat, lng, seed.get("latitude").getAsDouble(), seed.get("longitude").getAsDouble());
            if (d > radius) continue;
            if (!paged && !(seed.get("deliveryAvailable").getAsBoolean() && d <= seed.get("deliveryRadius").getAsDouble())) continue;
            found.add(storeJson(seed, d));
        }
        found.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));

        // A brand is deliverable when one of its stores delivers and the point lies within that store's delivery radius.
        Map<Integer, Boolean> deliverable = new HashMap<>();
        for (JsonObject s : found) {
            boolean delivers = s.get("deliveryAvailable").getAsBoolean()
                    && s.get("distance").getAsDouble() <= s.get("deliveryRadius").getAsDouble();
            deliverable.merge(s.get("brandOid").getAsInt(), delivers, Boolean::logicalOr);
        }
        JsonArray deliverableBrands = new JsonArray(), otherBrands = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("brands")) {
            JsonObject brand = b.getAsJsonObject().deepCopy();
            boolean yes = deliverable.getOrDefault(brand.get("brandOid").getAsInt(), false);
            brand.addProperty("isDeliveryBrand", yes);
            (yes ? deliverableBrands : otherBrands).add(brand);
        }

        int from = 0, to = found.size();
        if (paged) {   // paged like AllStoreReq: page from 0, pageSize 10
            int page = q.containsKey("page") ? (int) number(q, "page") : 0;
            int size = q.containsKey("pageSize") ? (int) number(q, "pageSize") : 10;
            if (page < 0 || size <= 0) throw new ApiError(400, "BAD_PAGE", "page must be >= 0 and pageSize > 0");
            from = Math.min(found.size(), page * size);
            to = Math.min(found.size(), from + size);
        }
        JsonArray stores = new JsonArray();
        for (JsonObject s : found.subList(from, to)) stores.add(s);

        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", System.currentTimeMillis());
        if (found.isEmpty()) {
            o.add("defaultStore", null);
        } else {
            JsonObject def = found.get(0).deepCopy();
            def.addProperty("isDefaultStore", true);
            o.add("defaultStore", def);
        }
        o.add("stores", stores);
        o.add("deliverableBrands", deliverableBrands);
        o.add("nonDeliverableBrands", otherBrands);
        o.addProperty("isDineEnabled", settings.get("isDineEnabled").getAsBoolean());
        o.addProperty("dineMessage", settings.get("dineMessage").getAsString());
        return o;
    }

    /** A seed store in StoreModel2's shape: brand fields, storeService, weekly businessHours, distance. */
    private JsonObject storeJson(JsonObject seed, double distanceKm) {
        JsonObject s = seed.deepCopy();
        // The app keeps a store once per list (nearby, deliverable, default) under its own row id.
        s.remove("id");
        s.remove("openTime");
        s.remove("closeTime");
        s.remove("closedOn");
        for (JsonElement b : data.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("brandOid").equals(seed.get("brandOid"))) {
                s.add("brandName", b.getAsJsonObject().get("brandName"));
                s.add("brandImageUrl", b.getAsJsonObject().get("brandImageUrl"));
            }
        }
        JsonObject service = new JsonObject();
        service.add("pickup", seed.get("pickupAvailable"));
        service.add("delivery", seed.get("deliveryAvailable"));
        service.addProperty("dropInCar", false);
        service.addProperty("siningStore", false);
        service.add("deliveryRadius", seed.get("deliveryRadius"));
        s.add("storeService", service);

        JsonArray closedOn = seed.has("closedOn") ? seed.getAsJsonArray("closedOn") : new JsonArray();
        JsonArray hours = new JsonArray();
        for (String day : DAYS) {
            boolean closed = closedOn.contains(new com.google.gson.JsonPrimitive(day));
            JsonObject slot = new JsonObject();
            slot.add("openTime", seed.get("openTime"));
            slot.add("closeTime", seed.get("closeTime"));
            JsonArray slots = new JsonArray();
            if (!closed) slots.add(slot);
            JsonObject h = new JsonObject();
            h.addProperty("day", day);
            h.addProperty("isHoliday", closed);
            h.addProperty("isAvalilable247", false);   // the app's own spelling
            h.add("storeTimings", slots);
            hours.add(h);
        }
        s.add("businessHours", hours);
        orderingFields(s, seed);   // what the menu's online ordering reads
        s.addProperty("isDefaultStore", false);
        s.addProperty("distance", Math.round(distanceKm * 100) / 100.0);
        return s;
    }

    static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- token refresh

    /**
     * Body {refreshToken, referenceId}. A known refresh token is exchanged for new tokens and stays
     * good until logout (a screen's calls that fail at once each refresh with it, and each retry
     * must keep its new access token); an unknown one, or one whose referenceId does not match, answers 401.
     */
    private JsonObject refreshToken(HttpExchange ex, JsonObject body) {
        String refresh = str(body, "refreshToken");
        JsonObject user = refresh == null ? null : refreshTokens.get(refresh);
        if (user == null) throw new ApiError(401, "INVALID_REFRESH_TOKEN", "Refresh token unknown");
        String ref = str(body, "referenceId");
        if (ref != null && !ref.isBlank() && !ref.equals(user.get("referenceId").getAsString())) {
            throw new ApiError(401, "REFERENCE_MISMATCH", "Refresh token does not belong to this referenceId");
        }
        return issueTokens(user);
    }

    /** New access + refresh tokens for a user, in the shape TokenPayload / SetPinRes read. */
    private JsonObject issueTokens(JsonObject user) {
        long ttl = settings.get("accessTokenTtlSeconds").getAsLong();
        String access = newToken("at"), refresh = newToken("rt");
        accessTokens.put(access, new Session(user, System.currentTimeMillis() + ttl * 1000));
        refreshTokens.put(refresh, user);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", access);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", refresh);
        o.addProperty("expires_in", ttl);
        o.addProperty("scope", "customer");
        o.add("referenceId", user.get("referenceId"));
        o.add("customer_id", user.get("customerId"));
        o.add("mobileNumber", user.get("mobileNumber"));
        o.add("countryCode", user.get("countryCode"));
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /** The user behind "Authorization: <type> <access token>"; 401 when missing, unknown or expired. */
    private JsonObject requireUser(HttpExchange ex) {
        String auth = header(ex, "Authorization");
        String[] parts = auth == null ? new String[0] : auth.trim().split("\\s+");
        Session s = parts.length == 0 ? null : accessTokens.get(parts[parts.length - 1]);
        if (s == null || s.expiresAt < System.currentTimeMillis()) {
            throw new ApiError(401, "UNAUTHORIZED", "Access token missing, unknown or expired");
        }
        return s.user;
    }

    // ---------------------------------------------------------------- sign-up and login

    /**
     * VerifyNumberReq {countryCode, mobileNumber}: mobileNumber is AES-encrypted (the app's key)
     * country digits + number. A known number starts an OTP login under the user's referenceId; an
     * unknown one starts a sign-up under a new referenceId. Either way a fresh OTP goes by SMS.
     */
    private JsonObject numberVerify(HttpExchange ex, JsonObject body) {
        String mobile = decrypt(str(body, "mobileNumber"), "mobileNumber").replaceAll("[+\\s-]", "");
        if (!mobile.matches("\\d{8,15}")) throw new ApiError(400, "INVALID_MOBILE", "Mobile number is not valid");
        JsonObject user = userByMobile(mobile);
        String ref = user != null ? user.get("referenceId").getAsString() : "REF-" + newDigits(10);
        verifications.values().removeIf(v -> v.mobile.equals(mobile));
        Verification v = new Verification(ref, mobile, str(body, "countryCode"), user, user != null ? "LOGIN" : "SIGNUP");
        verifications.put(ref, v);
        sendOtp(v);
        return memberJson(v, "OTP sent to +" + mobile);
    }

    /** OtpVerifyReq {otp (AES), referenceId, registered, deviceId}: a registered user is logged in. */
    private JsonObject otpVerify(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "LOGIN", "SIGNUP");
        checkOtp(v, str(body, "otp"));
        if (v.user == null) return memberJson(v, "OTP verified");
        verifications.remove(v.referenceId);
        return loginResponse(v.user, "OTP verified");
    }

    /** Same body; only for a registered number, which is logged in. */
    private JsonObject otpVerifyForRegistered(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "LOGIN");
        checkOtp(v, str(body, "otp"));
        verifications.remove(v.referenceId);
        return loginResponse(v.user, "OTP verified");
    }

    /** OtpVerifySec {otp (AES), referenceId}: the forgot-PIN OTP; a verified one allows the PIN reset. */
    private JsonObject otpVerifySec(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "FORGOT");
        checkOtp(v, str(body, "otp"));
        return memberJson(v, "OTP verified");
    }

    /** ResendOtpReq {referenceId}: a new OTP for a verification in progress, up to otpMaxResends. */
    private JsonObject resendOtp(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "LOGIN", "SIGNUP", "FORGOT");
        v.resends++;
        sendOtp(v);
        return memberJson(v, "OTP resent to +" + v.mobile);
    }

    private JsonObject registeredResendOtp(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "LOGIN", "FORGOT");
        v.resends++;
        sendOtp(v);
        return memberJson(v, "OTP resent to +" + v.mobile);
    }

    /** ResendOtpReq {referenceId} of a registered user: starts a forgot-PIN verification and sends its OTP. */
    private JsonObject forgotPassword(HttpExchange ex, JsonObject body) {
        String ref = str(body, "referenceId");
        JsonObject user = userByRef(ref);
        if (user == null) throw new ApiError(400, "NOT_REGISTERED", "No account for this reference");
        String mobile = mobileOf(user);
        Verification v = new Verification(ref, mobile, user.get("countryCode").getAsString(), user, "FORGOT");
        verifications.put(ref, v);
        sendOtp(v);
        return memberJson(v, "OTP sent to +" + mobile);
    }

    /**
     * SetPinReq {pin (AES), referenceId, firstName, lastName, emailId, dateOfBirth, referralCode,
     * referralTime, channelType}: registers the number whose sign-up OTP was verified, stores the PIN
     * hashed, and logs the new user in.
     */
    private JsonObject setPin(HttpExchange ex, JsonObject body) {
        Verification v = verification(body, "SIGNUP");
        requireVerified(v);
        if (userByMobile(v.mobile) != null) throw new ApiError(400, "ALREADY_REGISTERED", "This number is already registered");
        String pin = pin(body);
        String firstName = str(body, "firstName");
        if (firstName == null || firstName.isBlank()) throw new ApiError(400, "NAME_REQUIRED", "First name is required");
        String email = str(body, "emailId");
        if (email != null && !email.isBlank() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "INVALID_EMAIL", "Email address is not valid");
        }
        String code = str(body, "referralCode");
        JsonObject referrer = null;
        if (code != null && !code.isBlank()) {
            referrer = userByReferral(code);
            if (referrer == null) throw new ApiError(400, "INVALID_REFERRAL", "Referral code is not valid");
        }
        String dial = dialCode(v.countryCode, v.mobile);
        int id = 0;
        for (JsonElement u : data.getAsJsonArray("users")) id = Math.max(id, u.getAsJsonObject().get("customerId").getAsInt());
        // An id once given is not given again: a deleted account's orders, notifications and cart stay under its id.
        id = Math.max(id, lastCustomerId) + 1;
        lastCustomerId = id;
        JsonObject user = new JsonObject();
        user.addProperty("customerId", id);
        user.addProperty("referenceId", v.referenceId);
        user.addProperty("mobileNumber", v.mobile.substring(dial.length() - 1));
        user.addProperty("countryCode", dial);
        user.addProperty("pinHash", pinHash(v.referenceId, pin));
        user.addProperty("firstName", firstName.trim());
        user.addProperty("lastName", orEmpty(str(body, "lastName")).trim());
        user.addProperty("emailId", orEmpty(email).trim());
        user.addProperty("dateOfBirth", orEmpty(str(body, "dateOfBirth")).trim());
        user.addProperty("gender", "");
        user.addProperty("customerTier", settings.get("newUserTier").getAsString());
        String letters = firstName.replaceAll("[^A-Za-z]", "").toUpperCase();
        user.addProperty("referralCode", letters.substring(0, Math.min(5, letters.length())) + id);
        if (referrer != null) {
            user.add("referredBy", referrer.get("customerId"));
            user.addProperty("referralTime", orEmpty(str(body, "referralTime")));
        }
        user.addProperty("channelType", orEmpty(str(body, "channelType")));
        user.addProperty("profileImage", "");
        user.addProperty("region", "");
        user.addProperty("ewalletBalance", 0);
        user.addProperty("walletCreated", false);
        JsonObject prefs = new JsonObject();
        prefs.addProperty("emailSubscribed", !orEmpty(email).isBlank());
        prefs.addProperty("smsSubscribed", true);
        prefs.addProperty("pushSubscribed", true);
        prefs.addProperty("biomatric", false);
        prefs.addProperty("faceId", false);
        user.add("preferences", prefs);
        user.add("points", new JsonArray());
        user.add("stamps", new JsonArray());
        data.getAsJsonArray("users").add(user);
        verifications.remove(v.referenceId);
        return loginResponse(user, "Registration successful");
    }

    /** SetPinReq {pin (AES), referenceId} after a verified forgot-PIN OTP: new PIN stored, user logged in. */
    private JsonObject resetPinUnsec(HttpExchange ex, JsonObject body) {
        String ref = str(body, "referenceId");
        Verification changePin = ref == null || verifications.containsKey(ref) ? null : profileOtps.get(ref + ":CHANGE_PIN");
        if (changePin != null) {   // the change-PIN OTP verified from the profile counts as well
            requireVerified(changePin);
            String pin = pin(body);
            changePin.user.addProperty("pinHash", pinHash(ref, pin));
            pinFailures.remove(ref);
            profileOtps.remove(ref + ":CHANGE_PIN");
            return loginResponse(changePin.user, "PIN changed");
        }
        Verification v = verification(body, "FORGOT");
        requireVerified(v);
        String pin = pin(body);
        v.user.addProperty("pinHash", pinHash(v.referenceId, pin));
        pinFailures.remove(v.referenceId);
        verifications.remove(v.referenceId);
        return loginResponse(v.user, "PIN reset successful");
    }

    /**
     * SetPinReq {pin (AES), referenceId} from a logged-in user after the change-PIN OTP
     * (reset/v4/otp/send, then sec/v4/otp/verify with contactType CHANGE_PIN): the PIN is changed.
     */
    private JsonObject resetPin(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String ref = str(body, "referenceId");
        if (ref != null && !ref.isBlank() && !ref.equals(user.get("referenceId").getAsString())) {
            throw new ApiError(400, "REFERENCE_MISMATCH", "referenceId does not belong to this user");
        }
        String pin = pin(body);
        Verification otp = profileOtps.get(user.get("referenceId").getAsString() + ":CHANGE_PIN");
        if (otp == null) throw new ApiError(400, "OTP_NOT_VERIFIED", "Verify the OTP first");
        requireVerified(otp);
        profileOtps.remove(otp.referenceId + ":CHANGE_PIN");
        user.addProperty("pinHash", pinHash(user.get("referenceId").getAsString(), pin));
        pinFailures.remove(user.get("referenceId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", "PIN changed");
        o.addProperty("status", "SUCCESS");
        o.add("referenceId", user.get("referenceId"));
        return o;
    }

    /**
     * VerifyLoginReq {pin (AES), referenceId, deviceToken, loginType}. PIN: checked against the
     * stored hash, locked after pinMaxAttempts wrong ones in a row (a PIN reset unlocks). BIOMETRIC /
     * FACE_ID: allowed when the user turned it on and the device token is the one bound at login.
     */
    private JsonObject verifyLogin(HttpExchange ex, JsonObject body) {
        String ref = str(body, "referenceId");
        JsonObject user = userByRef(ref);
        if (user == null) throw new ApiError(400, "NOT_REGISTERED", "No account for this reference");
        String type = orEmpty(str(body, "loginType")).trim().toUpperCase();
        String deviceToken = orEmpty(str(body, "deviceToken")).trim();
        String owner = "user:" + user.get("customerId").getAsString();
        if (type.equals("BIOMETRIC") || type.equals("FACE_ID")) {
            String pref = type.equals("BIOMETRIC") ? "biomatric" : "faceId";
            if (!user.getAsJsonObject("preferences").get(pref).getAsBoolean()) {
                throw new ApiError(400, "BIOMETRIC_DISABLED", "Biometric login is not enabled; log in with your PIN");
            }
            if (deviceToken.isEmpty() || !deviceToken.equals(deviceTokens.get(owner))) {
                throw new ApiError(400, "DEVICE_NOT_TRUSTED", "This device is not enabled for biometric login");
            }
        } else {
            int max = settings.get("pinMaxAttempts").getAsInt();
            if (pinFailures.getOrDefault(ref, 0) >= max) {
                throw new ApiError(400, "PIN_LOCKED", "Too many wrong PINs; reset your PIN");
            }
            String pin = decrypt(str(body, "pin"), "pin");
            boolean ok = MessageDigest.isEqual(pinHash(ref, pin).getBytes(StandardCharsets.UTF_8),
                    user.get("pinHash").getAsString().getBytes(StandardCharsets.UTF_8));
            if (!ok) {
                int n = pinFailures.merge(ref, 1, Integer::sum);
                if (n >= max) throw new ApiError(400, "PIN_LOCKED", "Too many wrong PINs; reset your PIN");
                throw new ApiError(400, "PIN_MISMATCH", "Incorrect PIN, " + (max - n) + " attempts left");
            }
            pinFailures.remove(ref);
            if (!deviceToken.isEmpty()) deviceTokens.put(owner, deviceToken);
        }
        return loginResponse(user, "Login successful");
    }

    /** ReferralReq {referralCode}: valid when it is a user's own referral code. */
    private JsonObject referralVerify(HttpExchange ex, JsonObject body) {
        String code = str(body, "referralCode");
        if (code == null || code.isBlank()) throw new ApiError(400, "REFERRAL_REQUIRED", "Referral code is required");
        JsonObject referrer = userByReferral(code);
        if (referrer == null) throw new ApiError(400, "INVALID_REFERRAL", "Referral code is not valid");
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", "Referral code of " + referrer.get("firstName").getAsString() + " applied");
        return o;
    }

    // ---------------------------------------------------------------- settings and logout

    /** The user's opt-ins, in UpdatePreferencesRequest's shape. */
    private JsonObject getPreferences(HttpExchange ex, JsonObject body) {
        return requireUser(ex).getAsJsonObject("preferences").deepCopy();
    }

    /** UpdatePreferencesRequest / SetLoginTypes: each flag given (not null) is stored. */
    private JsonObject setPreferences(HttpExchange ex, JsonObject body) {
        JsonObject prefs = requireUser(ex).getAsJsonObject("preferences");
        int changed = 0;
        for (String key : new String[]{"emailSubscribed", "smsSubscribed", "pushSubscribed", "biomatric", "faceId"}) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) continue;
            prefs.addProperty(key, e.getAsBoolean());
            changed++;
        }
        if (changed == 0) throw new ApiError(400, "NOTHING_TO_UPDATE", "No preference given");
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", "Preferences updated");
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /** Ends the session: the access token, the user's refresh tokens and push binding are dropped. */
    private JsonObject logout(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        accessTokens.values().removeIf(s -> s.user == user);
        refreshTokens.values().removeIf(u -> u == user);
        deviceTokens.remove("user:" + user.get("customerId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", "Logged out");
        o.addProperty("status", "SUCCESS");
        return o;
    }

    // ---------------------------------------------------------------- login helpers

    private static final class Verification {
        final String referenceId, mobile, countryCode, purpose;
        final JsonObject user;
        String otp;
        long otpExpiresAt, verifiedUntil;
        int attempts, resends;
        /** Profile OTPs: "SMS" or "EMAIL" (where the OTP goes; mobile then holds the number or address), and whether a verified OTP changes that contact. */
        String channel = "SMS";
        boolean updateContact;

        Verification(String referenceId, String mobile, String countryCode, JsonObject user, String purpose) {
            this.referenceId = referenceId;
            this.mobile = mobile;
            this.countryCode = countryCode;
            this.user = user;
            this.purpose = purpose;
        }
    }

    /** The verification named by body.referenceId, which must be of one of the purposes. */
    private Verification verification(JsonObject body, String... purposes) {
        String ref = str(body, "referenceId");
        Verification v = ref == null ? null : verifications.get(ref);
        if (v == null || !java.util.Arrays.asList(purposes).contains(v.purpose)) {
            throw new ApiError(400, "INVALID_REFERENCE", "No verification in progress for this referenceId");
        }
        return v;
    }

    /** A new OTP replaces the old one; the SMS goes to the outbox (and the log). */
    private void sendOtp(Verification v) {
        if (v.resends > settings.get("otpMaxResends").getAsInt()) {
            throw new ApiError(400, "OTP_RESEND_LIMIT", "Too many OTP requests; start again");
        }
        v.otp = newDigits(settings.get("otpLength").getAsInt());
        v.otpExpiresAt = System.currentTimeMillis() + settings.get("otpTtlSeconds").getAsLong() * 1000;
        v.attempts = 0;
        v.verifiedUntil = 0;
        String text = v.otp + " is your Telterio verification code. It expires in "
                + settings.get("otpTtlSeconds").getAsLong() / 60 + " minutes.";
        if (v.channel.equals("EMAIL")) {
            emailOutbox.put(v.mobile.toLowerCase(), text);
            System.out.println("[email " + v.mobile + "] " + text);
            return;
        }
        smsOutbox.put(v.mobile, text);
        System.out.println("[sms +" + v.mobile + "] " + text);
    }

    private void checkOtp(Verification v, String encrypted) {
        if (v.otp == null) throw new ApiError(400, "OTP_NOT_SENT", "No OTP pending; request a new one");
        if (System.currentTimeMillis() > v.otpExpiresAt) {
            v.otp = null;
            throw new ApiError(400, "OTP_EXPIRED", "OTP expired; request a new one");
        }
        String otp = decrypt(encrypted, "otp").trim();
        if (!MessageDigest.isEqual(otp.getBytes(StandardCharsets.UTF_8), v.otp.getBytes(StandardCharsets.UTF_8))) {
            int max = settings.get("otpMaxAttempts").getAsInt();
            if (++v.attempts >= max) {
                v.otp = null;
                throw new ApiError(400, "OTP_ATTEMPTS_EXCEEDED", "Too many wrong OTPs; request a new one");
            }
            throw new ApiError(400, "INVALID_OTP", "Incorrect OTP, " + (max - v.attempts) + " attempts left");
        }
        v.otp = null;
        v.verifiedUntil = System.currentTimeMillis() + settings.get("verifiedOtpTtlSeconds").getAsLong() * 1000;
    }

    private static void requireVerified(Verification v) {
        if (v.verifiedUntil < System.currentTimeMillis()) {
            throw new ApiError(400, "OTP_NOT_VERIFIED", "Verify the OTP first");
        }
    }

    /** The PIN of a SetPinReq, decrypted and checked for pinLength digits. */
    private String pin(JsonObject body) {
        String pin = decrypt(str(body, "pin"), "pin").trim();
        if (!pin.matches("\\d{" + settings.get("pinLength").getAsInt() + "}")) {
            throw new ApiError(400, "INVALID_PIN", "PIN must be " + settings.get("pinLength").getAsInt() + " digits");
        }
        return pin;
    }

    /** SetPinRes for a verification: referenceId, member status and the number it is for. */
    private JsonObject memberJson(Verification v, String message) {
        boolean registered = v.user != null;
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", message);
        o.addProperty("status", "SUCCESS");
        o.addProperty("referenceId", v.referenceId);
        o.addProperty("memberStatus", registered ? "Registered" : "NotRegistered");
        o.addProperty("source", registered ? "Registered" : "NotRegistered");
        if (registered) {
            o.add("mobileNumber", v.user.get("mobileNumber"));
            o.add("countryCode", v.user.get("countryCode"));
            o.add("isBiometric", v.user.getAsJsonObject("preferences").get("biomatric"));
            o.add("isFaceId", v.user.getAsJsonObject("preferences").get("faceId"));
        } else {
            String dial = dialCode(v.countryCode, v.mobile);
            o.addProperty("mobileNumber", v.mobile.substring(dial.length() - 1));
            o.addProperty("countryCode", dial);
        }
        return o;
    }

    /** SetPinRes of a login: new tokens plus the profile fields; customer_id AES-encrypted as the app reads it. */
    private JsonObject loginResponse(JsonObject user, String message) {
        JsonObject o = issueTokens(user);
        o.addProperty("message", message);
        o.addProperty("memberStatus", "Registered");
        o.addProperty("source", "Registered");
        o.addProperty("profileCompleted", String.valueOf(profilePercent(user)));
        o.addProperty("customer_id", encrypt(user.get("customerId").getAsString()));
        String dob = orEmpty(str(user, "dateOfBirth"));
        o.addProperty("dateOfBirth", dob);
        o.addProperty("dobUpdate", dob.isEmpty());
        o.add("customerTier", user.get("customerTier"));
        o.add("gender", user.get("gender"));
        o.add("isBiometric", user.getAsJsonObject("preferences").get("biomatric"));
        o.add("isFaceId", user.getAsJsonObject("preferences").get("faceId"));
        return o;
    }

    /** The profile fields that count towards profileCompleted. */
    private static final String[] PROFILE_FIELDS = {"mobileNumber", "firstName", "lastName", "emailId", "dateOfBirth",
            "gender", "profileImage", "nationalityOid", "countryOid", "cityOid"};

    /** profileCompleted as the app reads it: the percentage (0-100) of PROFILE_FIELDS filled in. */
    private static int profilePercent(JsonObject user) {
        int filled = 0;
        for (String k : PROFILE_FIELDS) {
            if (!orEmpty(str(user, k)).isBlank()) filled++;
        }
        return filled * 100 / PROFILE_FIELDS.length;
    }

    private JsonObject userByMobile(String digits) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (mobileOf(u.getAsJsonObject()).equals(digits)) return u.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userByRef(String ref) {
        if (ref == null) return null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("referenceId").getAsString().equals(ref)) return u.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userByReferral(String code) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (code.trim().equalsIgnoreCase(orEmpty(str(u.getAsJsonObject(), "referralCode")))) return u.getAsJsonObject();
        }
        return null;
    }

    /** Country digits + number, e.g. "919000000001". */
    private static String mobileOf(JsonObject user) {
        return user.get("countryCode").getAsString().replace("+", "") + user.get("mobileNumber").getAsString();
    }

    /** "+91" for a country given as ISO code (settings.dialCodes) or as a dial code, when the number starts with it. */
    private String dialCode(String country, String mobile) {
        String c = orEmpty(country).trim();
        if (!c.matches("\\+?\\d+")) {
            JsonElement e = settings.getAsJsonObject("dialCodes").get(c.toUpperCase());
            c = e == null ? "" : e.getAsString();
        }
        String digits = c.replace("+", "");
        return !digits.isEmpty() && mobile.startsWith(digits) && mobile.length() > digits.length() ? "+" + digits : "+";
    }

    /** SHA-256 of referenceId + ":" + PIN, hex; the referenceId salts it. */
    static String pinHash(String referenceId, String pin) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((referenceId + ":" + pin).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's AesCipher: AES/CBC/PKCS5Padding, settings.cipherKey as key and IV, Base64 text. */
    private Cipher cipher(int mode) throws GeneralSecurityException {
        byte[] key = settings.get("cipherKey").getAsString().getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return c;
    }

    private String decrypt(String base64, String field) {
        if (base64 == null || base64.isBlank()) throw new ApiError(400, "BAD_REQUEST", field + " is required");
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64.trim())),
                    StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiError(400, "BAD_CIPHER", field + " is not encrypted with the app's key");
        }
    }

    /** Encrypts as the app's AesCipher does (public so tests can build the app's request fields). */
    public String encrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS sent to a number (country digits + number, e.g. "919000000001"), or null. */
    public String lastSms(String mobile) {
        return smsOutbox.get(mobile);
    }

    /** The last OTP mail sent to an address (profile email change, or an OTP asked for by EMAIL), or null. */
    public String lastEmail(String address) {
        return emailOutbox.get(address.trim().toLowerCase());
    }

    private String newDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- home dashboard

    private JsonObject coupons(HttpExchange ex, JsonObject body) {
        return couponsFor(ex, requireUser(ex));
    }

    private JsonObject couponsUnsec(HttpExchange ex, JsonObject body) {
        return couponsFor(ex, null);
    }

    /**
     * Query storeId (optional), modifiedTime (taken, not used). Active coupons valid today, for the
     * store when given and not yet redeemed by the user; the available banners of the store's city and
     * country, else of the CITY and COUNTRY headers' (all when blank);
     * the order types the store (else any active store) offers.
     */
    private JsonObject couponsFor(HttpExchange ex, JsonObject user) {
        Map<String, String> q = query(ex);
        String storeId = q.getOrDefault("storeId", "").trim();
        JsonObject store = null;
        if (!storeId.isEmpty() && !storeId.equals("null")) {
            store = findStore(storeId);
            if (store == null) throw new ApiError(400, "UNKNOWN_STORE", "No store " + storeId);
        }
        String today = LocalDate.now(zone()).toString();
        Set<Integer> redeemed = user == null ? Set.of()
                : redeemedCoupons.getOrDefault(user.get("customerId").getAsString(), Set.of());
        JsonArray coupons = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!"ACTIVE".equalsIgnoreCase(c.get("status").getAsString())) continue;
            if (today.compareTo(c.get("startDate").getAsString()) < 0 || today.compareTo(c.get("expiryDate").getAsString()) > 0) continue;
            JsonArray stores = c.getAsJsonArray("storeIds");
            if (store != null && stores.size() > 0 && !stores.contains(store.get("storeOid"))) continue;
            if (redeemed.contains(c.get("couponId").getAsInt())) continue;
            JsonObject out = c.deepCopy();
            out.remove("storeIds");
            // The app reads a coupon's expiry as yyyy-MM-dd HH:mm:ss: the offer holds through its last day.
            out.addProperty("expiryDate", c.get("expiryDate").getAsString() + " 23:59:59");
            out.addProperty("endDate", c.get("endDate").getAsString() + " 23:59:59");
            out.addProperty("couponStatus", "AVAILABLE");
            // The app keeps the coupons whose status is its channel, ONLINE (as for stores and products).
            out.addProperty("status", "ONLINE");
            out.add("couponRedeemDate", null);
            coupons.add(out);
        }
        JsonArray city = new JsonArray(), country = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("available").getAsBoolean()) continue;
            boolean isCity = "CITY".equals(b.get("scope").getAsString());
            String where = isCity ? b.get("city").getAsString() : b.get("country").getAsString();
            if (store != null && !where.equalsIgnoreCase(store.get(isCity ? "cityName" : "countryName").getAsString())) continue;
            // Without a store, the offers screen names the user's city and country in the CITY / COUNTRY headers.
            String asked = orEmpty(header(ex, isCity ? "CITY" : "COUNTRY")).trim();
            if (store == null && !asked.isEmpty() && !where.equalsIgnoreCase(asked)) continue;
            JsonObject out = b.deepCopy();
            out.remove("scope");
            out.remove("city");
            out.remove("country");
            (isCity ? city : country).add(out);
        }
        boolean pickup = false, delivery = false, curbside = false;
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (store != null ? s != store : !"ACTIVE".equalsIgnoreCase(s.get("status").getAsString())) continue;
            pickup |= s.get("pickupAvailable").getAsBoolean();
            delivery |= s.get("deliveryAvailable").getAsBoolean();
            curbside |= s.has("curbsideAvailable") && s.get("curbsideAvailable").getAsBoolean();
        }
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.add("coupons", coupons);
        o.add("cityBanner", city);
        o.add("countryBanner", country);
        o.addProperty("pickupFlag", pickup);
        o.addProperty("deliveryFlag", delivery);
        o.addProperty("curbsideFlag", curbside);
        o.addProperty("walletNotCreated", user == null || !user.get("walletCreated").getAsBoolean());
        return o;
    }

    private JsonObject findStore(String id) {
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("storeOid").getAsString().equals(id) || s.get("storeCode").getAsString().equalsIgnoreCase(id)) return s;
        }
        return null;
    }

    private static final Set<String> FINAL_ORDER_STATUSES =
            Set.of("DELIVERED", "COMPLETED", "PICKED_UP", "CANCELLED", "REFUNDED");

    /** The user's orders still under way, newest first, as CurrentOrder. */
    private JsonObject currentOrders(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonArray list = new JsonArray();
        for (JsonObject t : ordersOf(user)) {
            if (!FINAL_ORDER_STATUSES.contains(t.get("orderStatus").getAsString().toUpperCase())) list.add(transactionJson(t));
        }
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.add("transactions", list);
        return o;
    }

    /** Query page (from 0), pageSize (10), searchValue: the user's finished orders, newest first, as RecentOrder. */
    private JsonObject pastOrders(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        Map<String, String> q = query(ex);
        int page = q.containsKey("page") ? (int) number(q, "page") : 0;
        int size = q.containsKey("pageSize") ? (int) number(q, "pageSize") : 10;
        if (page < 0 || size <= 0) throw new ApiError(400, "BAD_PAGE", "page must be >= 0 and pageSize > 0");
        String search = q.getOrDefault("searchValue", "").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : ordersOf(user)) {
            if (!FINAL_ORDER_STATUSES.contains(t.get("orderStatus").getAsString().toUpperCase())) continue;
            JsonObject tx = transactionJson(t);
            if (!search.isEmpty() && !tx.toString().toLowerCase().contains(search)) continue;
            found.add(tx);
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : found.subList(Math.min(found.size(), page * size), Math.min(found.size(), page * size + size))) list.add(t);
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", found.size());
        o.add("transactions", list);
        o.add("newTransactions", null);
        o.add("oldTransactions", null);
        return o;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("customerId").equals(user.get("customerId"))) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject t) -> t.get("txnOid").getAsLong()).reversed());
        return list;
    }

    /** A seed order in Transaction's shape, with its store and its rating (null: not rated yet). */
    private JsonObject transactionJson(JsonObject seed) {
        JsonObject t = seed.deepCopy();
        t.remove("customerId");
        t.remove("storeOid");
        // A scheduled order's mode, as the past order row (OrderViewModel) compares it with scheduled_label.
        if (t.has("isScheduled") && t.get("isScheduled").getAsBoolean()) t.addProperty("orderMode", "Scheduled");
        Integer rating = orderRatings.get(seed.get("txnOid").getAsLong());
        if (rating != null) t.addProperty("npsRating", String.valueOf(rating));
        JsonObject s = findStore(seed.get("storeOid").getAsString());
        JsonObject store = new JsonObject();
        if (s != null) {
            store.add("storeOid", s.get("storeOid"));
            store.add("storeId", s.get("storeCode"));
            store.add("storeName", s.get("storeName"));
            store.add("address", s.get("storeAddress"));
            store.add("storeImagePath", s.get("storeImagePath"));
            store.addProperty("languageDirection", "LTR");
            store.addProperty("storeBusinessTiming", "ACTIVE".equalsIgnoreCase(s.get("status").getAsString()));
            store.add("storeDeliveryTiming", s.get("deliveryAvailable"));
            JsonObject brand = brandOf(s.get("brandOid").getAsInt());
            t.add("brandOid", brand.get("brandOid"));
            t.add("brandImage", brand.get("brandImageUrl"));
            t.add("brandName", brand.get("brandName"));
        }
        t.add("store", store);
        return t;
    }

    /** Query region (optional; filters points and stamps): HomeRewardsModel2 from the user's profile. */
    private JsonObject dashboardSummary(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String region = query(ex).getOrDefault("region", "").trim();
        JsonObject o = new JsonObject();
        o.add("id", user.get("customerId"));
        o.addProperty("timeStamp", now());
        o.addProperty("profileCompleted", String.valueOf(profilePercent(user)));
        o.add("profileImage", user.get("profileImage"));
        o.add("firstName", user.get("firstName"));
        o.add("lastName", user.get("lastName"));
        o.add("ewalletBalance", user.get("ewalletBalance"));
        o.add("customerTier", user.get("customerTier"));
        o.add("currency", settings.get("currency"));
        o.add("pointSummary", byRegion(user.getAsJsonArray("points"), region));
        o.add("freeProductSummary", byRegion(user.getAsJsonArray("stamps"), region));
        o.add("brandLogo", data.getAsJsonArray("brands").get(0).getAsJsonObject().get("brandImageUrl"));
        o.addProperty("walletNotCreated", !user.get("walletCreated").getAsBoolean());
        return o;
    }

    // ---------------------------------------------------------------- rewards: member codes

    private static final long QR_CODE_SECONDS = 120;
    private static final long BARCODE_LIST_SECONDS = 24 * 3600;
    private static final int BARCODE_LIST_SIZE = 5;
    /** member code shown at the till -> {customerId, expiry in epoch seconds} */
    private final Map<String, long[]> memberCodes = new ConcurrentHashMap<>();

    /** SingleBarcodeModel: a fresh member code for in-store earn/burn (AES-encrypted, as the app decrypts it), valid QR_CODE_SECONDS. */
    private JsonObject memberQrCode(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.addProperty("barCodeValues", encrypt(issueMemberCode(user, QR_CODE_SECONDS)));
        o.addProperty("codeExpiryTime", QR_CODE_SECONDS);
        return o;
    }

    /** BarcodeModel: BARCODE_LIST_SIZE fresh member codes (AES-encrypted) for use offline, each valid a day. */
    private JsonObject memberBarcodeList(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonArray codes = new JsonArray();
        for (int i = 0; i < BARCODE_LIST_SIZE; i++) codes.add(encrypt(issueMemberCode(user, BARCODE_LIST_SECONDS)));
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.add("barCodeValues", codes);
        return o;
    }

    private String issueMemberCode(JsonObject user, long seconds) {
        String code;
        do {
            code = newDigits(16);
        } while (memberCodes.containsKey(code));
        memberCodes.put(code, new long[]{user.get("customerId").getAsLong(), now() + seconds});
        return code;
    }

    /** The customer id a member code (plain, as scanned at the till) stands for while it is valid, or null. */
    public Long memberOfCode(String code) {
        long[] m = memberCodes.get(code);
        return m == null || m[1] < now() ? null : m[0];
    }

    private JsonArray byRegion(JsonArray items, String region) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (inRegion(region, e.getAsJsonObject().get("region").getAsString())) out.add(e);
        }
        return out;
    }

    /**
     * Whether the region asked for covers a region: blank covers all, a region itself, and a country
     * (its code, two or three letters, as the home tab and the points screen send it) the regions of
     * its stores.
     */
    private boolean inRegion(String asked, String region) {
        if (asked.isEmpty() || asked.equalsIgnoreCase(region)) return true;
        for (JsonElement e : data.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            String code = c.get("countryCode").getAsString();
            if (!asked.equalsIgnoreCase(code) && !asked.equalsIgnoreCase(new java.util.Locale("", code).getISO3Country())) continue;
            for (JsonElement s : data.getAsJsonArray("stores")) {
                JsonObject store = s.getAsJsonObject();
                if (region.equalsIgnoreCase(store.get("region").getAsString()) && c.get("countryName").equals(store.get("countryName"))) return true;
            }
        }
        return false;
    }

    private JsonObject newsList(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return newsListUnsec(ex, body);
    }

    /** Query region (a country code, as the home tab sends it): active press releases of the region (all when blank) published today, as NewsResponse. */
    private JsonObject newsListUnsec(HttpExchange ex, JsonObject body) {
        String region = query(ex).getOrDefault("region", "").trim();
        String today = LocalDate.now(zone()).toString();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!"ACTIVE".equalsIgnoreCase(n.get("status").getAsString())) continue;
            if (!region.isEmpty() && !region.equalsIgnoreCase(n.get("region").getAsString())) continue;
            if (today.compareTo(n.get("publishFromDate").getAsString()) < 0 || today.compareTo(n.get("publishToDate").getAsString()) > 0) continue;
            JsonObject out = n.deepCopy();
            out.remove("region");
            list.add(out);
        }
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.add("pressReleaseList", list);
        return o;
    }

    private JsonObject socialMediaLinks(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return socialMediaLinksUnsec(ex, body);
    }

    private JsonObject socialMediaLinksUnsec(HttpExchange ex, JsonObject body) {
        JsonObject o = new JsonObject();
        o.add("socialMediaLinks", data.getAsJsonArray("socialMediaLinks").deepCopy());
        o.addProperty("timeStamp", now());
        return o;
    }

    // ---------------------------------------------------------------- notifications

    /** The user's notifications (own and broadcast), newest first. */
    private List<JsonObject> notificationsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonElement owner = e.getAsJsonObject().get("customerId");
            if (owner == null || owner.isJsonNull() || owner.equals(user.get("customerId"))) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject n) -> n.get("createdTime").getAsString()).reversed());
        return list;
    }

    private int unreadCount(JsonObject user) {
        Set<Long> read = readNotifications.getOrDefault(user.get("customerId").getAsString(), Set.of());
        int n = 0;
        for (JsonObject x : notificationsOf(user)) if (!read.contains(x.get("notificationId").getAsLong())) n++;
        return n;
    }

    private JsonObject notificationCount(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject o = new JsonObject();
        o.addProperty("message", "SUCCESS");
        o.addProperty("notificationCount", unreadCount(user));
        o.addProperty("timestamp", now());
        return o;
    }

    /** Query page (from 0), pageSize: NotificationModel, the page's notifications grouped by day (dd-MM-yyyy), each created at yyyy-MM-dd HH:mm:ss, as the app reads them; a guest's are the broadcast ones. */
    private JsonObject notificationList(HttpExchange ex, JsonObject body) {
        JsonObject user = userOrGuest(ex);
        Map<String, String> q = query(ex);
        int page = q.containsKey("page") ? (int) number(q, "page") : 0;
        int size = q.containsKey("pageSize") ? (int) number(q, "pageSize") : 10;
        if (page < 0 || size <= 0) throw new ApiError(400, "BAD_PAGE", "page must be >= 0 and pageSize > 0");
        Set<Long> read = readNotifications.getOrDefault(user.get("customerId").getAsString(), Set.of());
        List<JsonObject> all = notificationsOf(user);
        Map<String, JsonArray> byDay = new java.util.LinkedHashMap<>();
        for (JsonObject n : all.subList(Math.min(all.size(), page * size), Math.min(all.size(), page * size + size))) {
            Instant created = Instant.parse(n.get("createdTime").getAsString());
            String status = read.contains(n.get("notificationId").getAsLong()) ? "Read" : "Unread";
            JsonObject content = new JsonObject();
            for (String k : new String[]{"notificationId", "txnOid", "txnType", "txnStatus", "orderId", "brandId",
                    "heading", "imagePath", "feedbackUrl", "content", "campaignId", "title", "type"}) {
                content.add(k, n.get(k));
            }
            content.addProperty("notificationStatus", status);
            // The app opens an order notice's order by this id (its txnOid), other notices need none.
            content.addProperty("id", (n.has("txnOid") && !n.get("txnOid").isJsonNull() ? n.get("txnOid") : n.get("notificationId")).getAsString());
            JsonObject c = new JsonObject();
            c.add("activityType", n.get("activityType"));
            c.add("contentId", n.get("notificationId"));
            c.addProperty("createdTime", created.atZone(zone()).toLocalDateTime().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            c.addProperty("elapsedTime", elapsed(created));
            c.addProperty("status", status);
            c.add("notificationContent", content);
            byDay.computeIfAbsent(created.atZone(zone()).toLocalDate().format(DMY), d -> new JsonArray()).add(c);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> d : byDay.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("notificationDate", d.getKey());
            g.add("contents", d.getValue());
            groups.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("notifications", groups);
        o.addProperty("timeStamp", now());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", all.size());
        return o;
    }

    private static String elapsed(Instant created) {
        long m = Math.max(0, java.time.Duration.between(created, Instant.now()).toMinutes());
        if (m < 60) return m + " minutes ago";
        if (m < 60 * 24) return m / 60 + " hours ago";
        return m / (60 * 24) + " days ago";
    }

    /** NotificationStatusReq {notificationId}: marks one of the user's (or guest's) notifications read; NotificationRead. */
    private JsonObject readNotification(HttpExchange ex, JsonObject body) {
        JsonObject user = userOrGuest(ex);
        JsonElement id = body.get("notificationId");
        JsonObject found = null;
        if (id != null && !id.isJsonNull()) {
            for (JsonObject n : notificationsOf(user)) if (n.get("notificationId").getAsLong() == id.getAsLong()) found = n;
        }
        if (found == null) throw new ApiError(400, "UNKNOWN_NOTIFICATION", "No such notification for this user");
        readNotifications.computeIfAbsent(user.get("customerId").getAsString(), k -> ConcurrentHashMap.newKeySet())
                .add(found.get("notificationId").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("notificationCount", unreadCount(user));
        o.addProperty("timestamp", now());
        o.addProperty("message", "Notification marked as read");
        return o;
    }

    // ---------------------------------------------------------------- helpers

    // ---------------------------------------------------------------- content (about us, contact, news, FAQ, T&C, write to us)

    /** Enquiries received (contact us, write to us), in order; FAQ votes: faqId -> [helpful, not helpful]. */
    private final List<JsonObject> enquiries = java.util.Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, int[]> faqVotes = new ConcurrentHashMap<>();

    /** The user behind a bearer token, or null for a guest (unsec paths). */
    private JsonObject userOrNull(HttpExchange ex) {
        try {
            return requireUser(ex);
        } catch (ApiError e) {
            return null;
        }
    }

    /** {"timestamp", key: the ACTIVE (FAQ: ONLINE) seed items of data[seedKey] that match, copied}. */
    private JsonObject listAnswer(String key, String seedKey, java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(seedKey)) {
            JsonObject o = e.getAsJsonObject();
            String status = orEmpty(str(o, "status"));
            if (("ACTIVE".equalsIgnoreCase(status) || "ONLINE".equalsIgnoreCase(status)) && keep.test(o)) out.add(o.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.add(key, out);
        return o;
    }

    private JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.addProperty("message", text);
        o.addProperty("status", "SUCCESS");
        return o;
    }

    private static String required(JsonObject body, String key) {
        String v = str(body, key);
        if (v == null || v.isBlank()) throw new ApiError(400, "BAD_REQUEST", key + " is required");
        return v.trim();
    }

    private JsonObject aboutUs(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return aboutUsUnsec(ex, body);
    }

    /** AboutUsResponse {timestamp, aboutUsList}: the active about-us items. */
    private JsonObject aboutUsUnsec(HttpExchange ex, JsonObject body) {
        return listAnswer("aboutUsList", "aboutUs", o -> true);
    }

    private JsonObject contactUs(HttpExchange ex, JsonObject body) {
        return storeEnquiry("CONTACT_US", requireUser(ex), body);
    }

    /** ContactUsRequest {userId, email, name, subject, enquiryType, message} -> AboutUsResponse {message}. */
    private JsonObject contactUsUnsec(HttpExchange ex, JsonObject body) {
        return storeEnquiry("CONTACT_US", userOrNull(ex), body);
    }

    /** Stores an enquiry with a new id; name and message (or description) are required, email must look like one. */
    private JsonObject storeEnquiry(String channel, JsonObject user, JsonObject body) {
        required(body, "name");
        String text = str(body, body.has("description") ? "description" : "message");
        if (text == null || text.isBlank()) throw new ApiError(400, "BAD_REQUEST", "message is required");
        String email = orEmpty(str(body, "email")).trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "INVALID_EMAIL", "Email is not valid");
        }
        JsonObject e = body.deepCopy();
        synchronized (enquiries) {
            e.addProperty("enquiryId", enquiries.size() + 1);
            e.addProperty("channel", channel);
            e.add("customerId", user == null ? null : user.get("customerId"));
            e.addProperty("createdAt", now());
            enquiries.add(e);
        }
        return message("Thank you, we have received your enquiry (reference " + e.get("enquiryId").getAsInt() + ")");
    }

    /** The enquiries received so far (tests). */
    public List<JsonObject> enquiries() {
        synchronized (enquiries) {
            return new ArrayList<>(enquiries);
        }
    }

    /** CountryContactInfo {displayNumber, dialPadNumber} of the user's country (guests: countryCode query or default). */
    private JsonObject customerCare(HttpExchange ex, JsonObject body) {
        JsonObject user = userOrNull(ex);
        String country = user != null ? user.get("countryCode").getAsString() : query(ex).getOrDefault("countryCode", "");
        JsonObject care = data.getAsJsonObject("customerCare");
        JsonObject c = care.has(country) ? care.getAsJsonObject(country) : care.getAsJsonObject("default");
        return c.deepCopy();
    }

    private JsonObject newsDetail(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return newsDetailUnsec(ex, body);
    }

    /** NewsDetailsRequest {pressReleaseId} -> PressRelease (flat, with brandName and brandLogo); 404 when unknown. */
    private JsonObject newsDetailUnsec(HttpExchange ex, JsonObject body) {
        String id = required(body, "pressReleaseId");
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.get("pressReleaseOid").getAsString().equals(id) || !"ACTIVE".equalsIgnoreCase(str(n, "status"))) continue;
            JsonObject out = n.deepCopy();
            out.remove("region");
            for (JsonElement b : data.getAsJsonArray("brands")) {
                if (b.getAsJsonObject().get("brandOid").equals(n.get("brandOid"))) {
                    out.add("brandName", b.getAsJsonObject().get("brandName"));
                    out.add("brandLogo", b.getAsJsonObject().get("brandImageUrl"));
                }
            }
            return out;
        }
        throw new ApiError(404, "NEWS_NOT_FOUND", "No press release " + id);
    }

    private JsonObject faqCategories(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return faqCategoriesUnsec(ex, body);
    }

    /** FaqCategoryResponse {faqCategory: [{status, faqCategoryTitle, faqCategoryId, imagePath}], timestamp}. */
    private JsonObject faqCategoriesUnsec(HttpExchange ex, JsonObject body) {
        return listAnswer("faqCategory", "faqCategories", o -> true);
    }

    private JsonObject faqs(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return faqsUnsec(ex, body);
    }

    /** Query faqCategoryId -> FaqResponse {faq: [{faqId, status, question, answer}], timestamp}. */
    private JsonObject faqsUnsec(HttpExchange ex, JsonObject body) {
        int category = (int) number(query(ex), "faqCategoryId");
        JsonObject o = listAnswer("faq", "faqs", f -> f.get("faqCategoryId").getAsInt() == category);
        for (JsonElement f : o.getAsJsonArray("faq")) f.getAsJsonObject().remove("faqCategoryId");
        return o;
    }

    private JsonObject faqSurvey(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return faqSurveyUnsec(ex, body);
    }

    /** FaqSurveyRequest {faqId, isHelpful}: counts the vote -> FaqMessage {message, timestamp}; 404 for an unknown faqId. */
    private JsonObject faqSurveyUnsec(HttpExchange ex, JsonObject body) {
        int id;
        try {
            id = body.get("faqId").getAsInt();
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_REQUEST", "faqId is required");
        }
        boolean known = false;
        for (JsonElement f : data.getAsJsonArray("faqs")) known |= f.getAsJsonObject().get("faqId").getAsInt() == id;
        if (!known) throw new ApiError(404, "FAQ_NOT_FOUND", "No FAQ " + id);
        boolean helpful = body.has("isHelpful") && body.get("isHelpful").getAsBoolean();
        synchronized (faqVotes) {
            faqVotes.computeIfAbsent(id, k -> new int[2])[helpful ? 0 : 1]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", "Thank you for your feedback");
        o.addProperty("timestamp", now());
        return o;
    }

    /** [helpful, not helpful] votes of a FAQ (tests). */
    public int[] faqVotes(int faqId) {
        return faqVotes.getOrDefault(faqId, new int[2]).clone();
    }

    private JsonObject terms(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return termsUnsec(ex, body);
    }

    /**
     * Body {type: ["TERMSCONDITION" | "POLICY"], countryCode} -> TermsAndConditions
     * {termsAndConditions: [{type, description}]}: the documents of the asked types for that country
     * (ISO code as the app sends it, or dial code), else the default ones.
     */
    private JsonObject termsUnsec(HttpExchange ex, JsonObject body) {
        JsonObject all = data.getAsJsonObject("termsAndConditions");
        String country = orEmpty(str(body, "countryCode")).trim();
        JsonElement dial = settings.getAsJsonObject("dialCodes").get(country.toUpperCase());
        if (!all.has(country) && dial != null) country = dial.getAsString();
        java.util.Set<String> types = new java.util.HashSet<>();
        if (body != null && body.has("type") && body.get("type").isJsonArray()) {
            for (JsonElement t : body.getAsJsonArray("type")) types.add(t.getAsString());
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : (all.has(country) ? all.get(country) : all.get("default")).getAsJsonArray()) {
            if (types.isEmpty() || types.contains(str(e.getAsJsonObject(), "type"))) out.add(e.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("termsAndConditions", out);
        return o;
    }

    /** EnquiryListModel {enquiryTypeList: [EnquiryType], timestamp, userDetail} for the signed-in user. */
    private JsonObject enquiryTypes(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject o = listAnswer("enquiryTypeList", "enquiryTypes", t -> true);
        JsonObject u = new JsonObject();
        u.add("userOid", user.get("customerId"));
        u.add("firstName", user.get("firstName"));
        u.add("lastName", user.get("lastName"));
        u.addProperty("userName", (orEmpty(str(user, "firstName")) + " " + orEmpty(str(user, "lastName"))).trim());
        u.add("emailId", user.get("emailId"));
        // digits only: the app puts the "+" in front itself
        u.addProperty("phoneNumber", user.get("countryCode").getAsString().replace("+", "") + user.get("mobileNumber").getAsString());
        o.add("userDetail", u);
        return o;
    }

    /** RalnoLorReq {name, email, phoneNumber, categoryId, categoryType, description}; categoryId must be an active enquiry type. */
    private JsonObject writeToUs(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String category = required(body, "categoryId");
        boolean known = false;
        for (JsonElement t : data.getAsJsonArray("enquiryTypes")) {
            known |= t.getAsJsonObject().get("enquiryTypeId").getAsString().equals(category)
                    && "ACTIVE".equalsIgnoreCase(str(t.getAsJsonObject(), "status"));
        }
        if (!known) throw new ApiError(400, "INVALID_CATEGORY", "Unknown enquiry type " + category);
        return storeEnquiry("WRITE_TO_US", user, body);
    }

    // ---------------------------------------------------------------- delivery addresses

    /** customerId -> saved addresses (DeliveryAddress shape); the next deliveryAddressOid. */
    private final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextAddressOid = new java.util.concurrent.atomic.AtomicInteger(9001);

    private List<JsonObject> addressesOf(JsonObject user) {
        return addresses.computeIfAbsent(user.get("customerId").getAsString(), k -> {
            List<JsonObject> list = java.util.Collections.synchronizedList(new ArrayList<>());
            JsonObject seed = data.getAsJsonObject("addresses");
            if (seed.has(k)) for (JsonElement a : seed.getAsJsonArray(k)) list.add(a.getAsJsonObject().deepCopy());
            return list;
        });
    }

    /** AddressListResponse {address: [DeliveryAddress]}; a guest (a valid GUEST_USER_TOKEN) has none. */
    private JsonObject addressList(HttpExchange ex, JsonObject body) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = addressesOf(userOrGuest(ex));
        synchronized (list) {
            for (JsonObject a : list) out.add(a.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("address", out);
        return o;
    }

    /** A DeliveryAddress body checked for a location and coordinates. */
    private static void checkAddress(JsonObject a) {
        if (orEmpty(str(a, "location")).isBlank() && orEmpty(str(a, "address")).isBlank()) {
            throw new ApiError(400, "BAD_REQUEST", "address or location is required");
        }
        try {
            double lat = a.get("latitude").getAsDouble(), lng = a.get("longitude").getAsDouble();
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new NumberFormatException();
        } catch (RuntimeException e) {
            throw new ApiError(400, "BAD_LOCATION", "latitude and longitude are required");
        }
    }

    /** DeliveryAddress -> CommonRes {message}; the new address gets deliveryAddressOid and _id. */
    private JsonObject addressAdd(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        checkAddress(body);
        JsonObject a = body.deepCopy();
        int oid = nextAddressOid.getAndIncrement();
        a.addProperty("deliveryAddressOid", oid);
        a.addProperty("_id", String.valueOf(oid));
        a.add("userId", user.get("customerId"));
        addressesOf(user).add(a);
        JsonObject o = message("Address saved");
        o.addProperty("deliveryAddressOid", oid);
        return o;
    }

    /** The user's address with body.deliveryAddressOid; 404 when it is not theirs. */
    private JsonObject ownAddress(JsonObject user, JsonObject body) {
        String oid = required(body, "deliveryAddressOid");
        for (JsonObject a : addressesOf(user)) {
            if (a.get("deliveryAddressOid").getAsString().equals(oid)) return a;
        }
        throw new ApiError(404, "ADDRESS_NOT_FOUND", "No saved address " + oid);
    }

    private JsonObject addressUpdate(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject a = ownAddress(user, body);
        checkAddress(body);
        synchronized (addressesOf(user)) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("_id") && !e.getKey().equals("userId")) a.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return message("Address updated");
    }

    /** DeliveryAddressRequest {deliveryAddressOid} -> CommonRes. */
    private JsonObject addressRemove(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        addressesOf(user).remove(ownAddress(user, body));
        return message("Address removed");
    }

    // ---------------------------------------------------------------- stores

    /** StoreModel {multiBrand, page, pageSize, stores: [StoreModel2], timeStamp, totalCount}. */
    private JsonObject storePage(List<JsonObject> stores) {
        JsonArray arr = new JsonArray();
        java.util.Set<JsonElement> brands = new java.util.HashSet<>();
        for (JsonObject s : stores) {
            arr.add(s);
            brands.add(s.get("brandOid"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("multiBrand", brands.size() > 1);
        o.addProperty("page", 0);
        o.addProperty("pageSize", stores.size());
        o.add("stores", arr);
        o.addProperty("timeStamp", System.currentTimeMillis());
        o.addProperty("totalCount", stores.size());
        return o;
    }

    private JsonObject getStore(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return getStoreUnsec(ex, body);
    }

    /** Query storeOid -> StoreModel holding that store; 404 when unknown or not active. */
    private JsonObject getStoreUnsec(HttpExchange ex, JsonObject body) {
        String id = String.valueOf((int) number(query(ex), "storeOid"));
        JsonObject seed = findStore(id);
        if (seed == null || !"ACTIVE".equalsIgnoreCase(str(seed, "status"))) throw new ApiError(404, "STORE_NOT_FOUND", "No store " + id);
        List<JsonObject> one = new ArrayList<>();
        one.add(storeJson(seed, 0));
        return storePage(one);
    }

    private JsonObject storeDetail(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return storeDetailUnsec(ex, body);
    }

    /** Query modifiedTime (optional, epoch millis): all active stores as StoreModel (the seed has no edit times, so all). */
    private JsonObject storeDetailUnsec(HttpExchange ex, JsonObject body) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            if ("ACTIVE".equalsIgnoreCase(str(e.getAsJsonObject(), "status"))) all.add(storeJson(e.getAsJsonObject(), 0));
        }
        return storePage(all);
    }

    private JsonObject pickupStores(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return pickupStoresUnsec(ex, body);
    }

    /**
     * Header deliveryType PICKUP or CURBSIDE, query modifiedTime (taken, not used: the seed has no
     * edit times): the active stores offering that service (curbside: the seed's curbsideAvailable)
     * as StoreModel.
     */
    private JsonObject pickupStoresUnsec(HttpExchange ex, JsonObject body) {
        String type = header(ex, "deliveryType");
        String flag = "CURBSIDE".equalsIgnoreCase(type) ? "curbsideAvailable" : "pickupAvailable";
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject seed = e.getAsJsonObject();
            if ("ACTIVE".equalsIgnoreCase(str(seed, "status")) && seed.has(flag) && seed.get(flag).getAsBoolean()) {
                found.add(storeJson(seed, 0));
            }
        }
        return storePage(found);
    }

    // ---------------------------------------------------------------- profile

    /**
     * ProfileRes with mobileNumber (country digits + number) and emailId AES-encrypted, as the profile
     * screens decrypt them; dates as dd-MM-yyyy; country, nationality, state and city names from the
     * master lists; profileCompleted as a percentage; dobUpdate while no date of birth is set. Sent
     * sealed as {data} (see below).
     */
    private JsonObject profileView(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"firstName", "lastName", "gender", "customerTier", "nationalityOid", "countryOid",
                "stateOid", "cityOid", "address", "referralCode"}) {
            o.add(k, user.has(k) ? user.get(k) : null);
        }
        o.addProperty("dateOfBirth", dmy(str(user, "dateOfBirth")));
        o.addProperty("userAnniversaryDate", dmy(str(user, "userAnniversaryDate")));
        o.addProperty("dobUpdate", orEmpty(str(user, "dateOfBirth")).isEmpty());
        JsonObject nationality = master("countries", "countryId", user.get("nationalityOid"));
        JsonObject country = master("countries", "countryId", user.get("countryOid"));
        JsonObject state = master("states", "stateId", user.get("stateOid"));
        JsonObject city = master("cities", "cityId", user.get("cityOid"));
        o.add("nationalityName", nationality == null ? null : nationality.get("countryName"));
        o.add("countryName", country == null ? null : country.get("countryName"));
        o.add("stateName", state == null ? null : state.get("stateName"));
        o.add("cityName", city == null ? null : city.get("cityName"));
        JsonElement tierImage = data.getAsJsonObject("tierImages").get(orEmpty(str(user, "customerTier")));
        o.add("tierImagePath", tierImage);
        o.add("imagePath", user.get("profileImage"));
        o.addProperty("mobileNumber", encrypt(mobileOf(user)));
        String email = orEmpty(str(user, "emailId"));
        o.addProperty("emailId", email.isEmpty() ? "" : encrypt(email));
        o.addProperty("profileCompleted", profilePercent(user));
        // The app's network module decrypts this path's 200 body: {data: AES of the ProfileRes JSON}.
        JsonObject sealed = new JsonObject();
        sealed.addProperty("data", encrypt(o.toString()));
        return sealed;
    }

    /**
     * UpdateProReq (email and mobileNo AES-encrypted) -> ProfileUpdateRes {message, tokens,
     * profileCompleted}. Email and mobile change only through their OTP (sec/v4/otp/...), so here
     * they must be the account's own; the date of birth can be set once; dates come as dd-MM-yyyy;
     * nationality, country, state and city must be in the master lists (the state in the country,
     * the city in the state or country).
     */
    private JsonObject profileUpdate(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String first = orEmpty(str(body, "firstName")).trim();
        if (first.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "firstName is required");
        String email = orEmpty(str(body, "email")).trim();
        if (!email.isEmpty()) {
            email = email.contains("@") ? email : decrypt(email, "email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Email is not valid");
            if (!email.equalsIgnoreCase(orEmpty(str(user, "emailId")))) {
                throw new ApiError(400, "EMAIL_CHANGE_NEEDS_OTP", "Change the email address with its OTP first");
            }
        }
        String mobile = orEmpty(str(body, "mobileNo")).trim();
        if (!mobile.isEmpty() && !decrypt(mobile, "mobileNo").replaceAll("[+\\s-]", "").equals(mobileOf(user))) {
            throw new ApiError(400, "MOBILE_CHANGE_NEEDS_OTP", "Change the mobile number with its OTP first");
        }
        String dob = orEmpty(str(body, "dateOfBirth")).isEmpty() ? orEmpty(str(body, "dob")) : str(body, "dateOfBirth");
        if (!dob.isEmpty()) {
            dob = dmyChecked(dob, "dateOfBirth");
            if (LocalDate.parse(dob, DMY).isAfter(LocalDate.now(zone()))) {
                throw new ApiError(400, "INVALID_DATE", "Date of birth can't be in the future");
            }
            String had = orEmpty(str(user, "dateOfBirth"));
            if (!had.isEmpty() && !dmy(had).equals(dob)) {
                throw new ApiError(400, "DOB_LOCKED", "Date of birth can't be changed once set");
            }
        }
        String anniversary = orEmpty(str(body, "userAnniversaryDate")).isEmpty() ? str(body, "aniversaryDate") : str(body, "userAnniversaryDate");
        if (anniversary != null && !anniversary.isEmpty()) anniversary = dmyChecked(anniversary, "userAnniversaryDate");
        JsonObject country = null;
        for (String k : new String[]{"nationalityOid", "countryOid", "stateOid", "cityOid"}) {
            if (!body.has(k) || body.get(k).isJsonNull()) continue;
            String list = k.equals("stateOid") ? "states" : k.equals("cityOid") ? "cities" : "countries";
            JsonObject m = master(list, list.equals("states") ? "stateId" : list.equals("cities") ? "cityId" : "countryId", body.get(k));
            if (m == null) throw new ApiError(400, "INVALID_" + k.replace("Oid", "").toUpperCase(), "Unknown " + k + " " + body.get(k));
            if (k.equals("countryOid")) country = m;
        }
        if (country != null) {
            for (String k : new String[]{"stateOid", "cityOid"}) {
                if (!body.has(k) || body.get(k).isJsonNull()) continue;
                JsonObject m = master(k.equals("stateOid") ? "states" : "cities", k.equals("stateOid") ? "stateId" : "cityId", body.get(k));
                if (!m.get("countryId").equals(country.get("countryId"))) {
                    throw new ApiError(400, "INVALID_" + k.replace("Oid", "").toUpperCase(), k + " " + body.get(k) + " is not in " + country.get("countryName").getAsString());
                }
            }
        }
        synchronized (user) {
            user.addProperty("firstName", first);
            for (String k : new String[]{"lastName", "gender", "imagePath", "address"}) {
                if (body.has(k) && !body.get(k).isJsonNull()) user.add(k.equals("imagePath") ? "profileImage" : k, body.get(k));
            }
            for (String k : new String[]{"nationalityOid", "countryOid", "cityOid", "stateOid"}) {
                if (body.has(k) && !body.get(k).isJsonNull()) user.add(k, body.get(k));
            }
            if (anniversary != null && !anniversary.isEmpty()) user.addProperty("userAnniversaryDate", anniversary);
            if (!dob.isEmpty()) user.addProperty("dateOfBirth", dob);
        }
        JsonObject o = issueTokens(user);
        o.addProperty("message", "Profile updated");
        o.addProperty("profileCompleted", String.valueOf(profilePercent(user)));
        return o;
    }

    /** VarifyPinRequest {pin} (AES-encrypted): the signed-in user's PIN, locked after pinMaxAttempts -> CommonMessageRes. */
    private JsonObject verifyPin(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String ref = user.get("referenceId").getAsString();
        int max = settings.get("pinMaxAttempts").getAsInt();
        if (pinFailures.getOrDefault(ref, 0) >= max) throw new ApiError(400, "PIN_LOCKED", "Too many wrong PINs; reset your PIN");
        boolean ok = MessageDigest.isEqual(pinHash(ref, pin(body)).getBytes(StandardCharsets.UTF_8),
                user.get("pinHash").getAsString().getBytes(StandardCharsets.UTF_8));
        if (!ok) {
            int n = pinFailures.merge(ref, 1, Integer::sum);
            if (n >= max) throw new ApiError(400, "PIN_LOCKED", "Too many wrong PINs; reset your PIN");
            throw new ApiError(400, "PIN_MISMATCH", "Incorrect PIN, " + (max - n) + " attempts left");
        }
        pinFailures.remove(ref);
        JsonObject o = message("PIN verified");
        o.addProperty("notificationCount", unreadCount(user));
        return o;
    }

    /** ShareReferralResponse {referralContent: [{communicationType, title, content}]} with the user's code filled in. */
    private JsonObject referralCode(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String code = orEmpty(str(user, "referralCode"));
        if (code.isEmpty()) throw new ApiError(404, "NO_REFERRAL_CODE", "No referral code for this account");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("referralContent")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("content", c.get("content").getAsString().replace("{code}", code));
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("referralContent", out);
        return o;
    }

    // ---------------------------------------------------------------- profile: OTPs, photo, master lists, saved cards, account

    /** "referenceId:SMS|EMAIL|CHANGE_PIN|DELETE_ACCOUNT" -> the signed-in user's profile OTP in progress */
    private final Map<String, Verification> profileOtps = new ConcurrentHashMap<>();

    /**
     * SendOtpSecureReq {contactDetail (AES: country digits + number, or the email address),
     * contactType SMS|EMAIL, countryCode (ISO, e.g. IN), updateContact} -> CommonMessageRes. A
     * contact other than the account's own is a change: it must be valid and not another account's,
     * and the verified OTP (sec/v4/otp/verify) makes it the account's. Without contactDetail the OTP
     * goes to the account's own contact.
     */
    private JsonObject contactOtpSend(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String channel = channel(body);
        String target = contact(body, channel);
        if (target.isEmpty()) target = ownContact(user, channel);
        return startProfileOtp(user, channel, channel, target, body);
    }

    /** The same body for a new mobile number (SMS): contactDetail is required and must differ from the account's. */
    private JsonObject mobileChangeOtpSend(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String target = contact(body, "SMS");
        if (target.isEmpty()) throw new ApiError(400, "BAD_REQUEST", "contactDetail is required");
        if (target.equals(mobileOf(user))) throw new ApiError(400, "SAME_MOBILE", "This is already your mobile number");
        return startProfileOtp(user, "SMS", "SMS", target, body);
    }

    /** SendOtpSecureReq: the change-PIN OTP, sent to the account's own number (SMS) or email (EMAIL). */
    private JsonObject changePinOtpSend(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String channel = channel(body);
        return startProfileOtp(user, "CHANGE_PIN", channel, ownContact(user, channel), body);
    }

    /** SendOtpSecureReq: the delete-account OTP, sent to the account's own number (SMS) or email (EMAIL). */
    private JsonObject deleteAccountOtpSend(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String channel = channel(body);
        return startProfileOtp(user, "DELETE_ACCOUNT", channel, ownContact(user, channel), body);
    }

    private static String channel(JsonObject body) {
        String type = orEmpty(str(body, "contactType")).trim().toUpperCase();
        if (type.isEmpty() || type.equals("MOBILE")) return "SMS";
        if (!type.equals("SMS") && !type.equals("EMAIL")) throw new ApiError(400, "BAD_REQUEST", "contactType must be SMS or EMAIL");
        return type;
    }

    /** contactDetail decrypted ("" when absent): SMS country digits + number, EMAIL a lower-case address. */
    private String contact(JsonObject body, String channel) {
        String raw = orEmpty(str(body, "contactDetail")).trim();
        if (raw.isEmpty()) return "";
        if (channel.equals("EMAIL")) {
            String email = (raw.contains("@") ? raw : decrypt(raw, "contactDetail")).trim().toLowerCase();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "Email address is not valid");
            return email;
        }
        String mobile = decrypt(raw, "contactDetail").replaceAll("[+\\s-]", "");
        if (!mobile.matches("\\d{8,15}")) throw new ApiError(400, "INVALID_MOBILE", "Mobile number is not valid");
        return mobile;
    }

    private static String ownContact(JsonObject user, String channel) {
        if (channel.equals("SMS")) return mobileOf(user);
        String email = orEmpty(str(user, "emailId")).trim().toLowerCase();
        if (email.isEmpty()) throw new ApiError(400, "NO_EMAIL", "No email address on this account; use your mobile number");
        return email;
    }

    /**
     * A new OTP of one kind for the user, replacing the one in progress (a repeat to the same contact
     * counts against otpMaxResends). A change of number or address is checked here, before any OTP goes.
     */
    private JsonObject startProfileOtp(JsonObject user, String kind, String channel, String target, JsonObject body) {
        String ref = user.get("referenceId").getAsString();
        boolean change = !target.equals(channel.equals("SMS") ? mobileOf(user) : orEmpty(str(user, "emailId")).trim().toLowerCase());
        String dial = user.get("countryCode").getAsString();
        if (change) {
            JsonObject other = channel.equals("SMS") ? userByMobile(target) : userByEmail(target);
            if (other != null && other != user) {
                throw new ApiError(400, channel.equals("SMS") ? "MOBILE_IN_USE" : "EMAIL_IN_USE",
                        (channel.equals("SMS") ? "This mobile number" : "This email address") + " belongs to another account");
            }
            if (channel.equals("SMS")) {
                dial = dialCode(str(body, "countryCode"), target);
                if (dial.equals("+")) dial = dialCode(user.get("countryCode").getAsString(), target);
                if (dial.equals("+")) throw new ApiError(400, "INVALID_MOBILE", "Mobile number must start with its country code");
            }
        }
        Verification old = profileOtps.get(ref + ":" + kind);
        Verification v = new Verification(ref, target, dial, user, kind);
        v.channel = channel;
        v.updateContact = change;
        if (old != null && old.mobile.equals(target)) v.resends = old.resends + 1;
        sendOtp(v);
        profileOtps.put(ref + ":" + kind, v);
        JsonObject o = message("OTP sent to " + (channel.equals("EMAIL") ? target : "+" + target));
        o.addProperty("referenceId", ref);
        return o;
    }

    /**
     * VerifyOtpSecureReq {otp (AES), referenceId (the signed-in user's), contactType
     * SMS|EMAIL|CHANGE_PIN|DELETE_ACCOUNT} -> OtpVerifyModel. A verified SMS/EMAIL OTP for a new
     * contact makes it the account's; a verified CHANGE_PIN / DELETE_ACCOUNT OTP allows the PIN
     * reset / account deletion for verifiedOtpTtlSeconds.
     */
    private JsonObject profileOtpVerify(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String ref = user.get("referenceId").getAsString();
        String given = orEmpty(str(body, "referenceId")).trim();
        if (!given.isEmpty() && !given.equals(ref)) throw new ApiError(400, "REFERENCE_MISMATCH", "referenceId does not belong to this user");
        String kind = orEmpty(str(body, "contactType")).trim().toUpperCase();
        if (kind.isEmpty() || kind.equals("MOBILE")) kind = "SMS";
        Verification v = profileOtps.get(ref + ":" + kind);
        if (v == null) throw new ApiError(400, "OTP_NOT_SENT", "No OTP pending; request a new one");
        checkOtp(v, str(body, "otp"));
        JsonObject o = message("OTP verified");
        o.addProperty("referenceId", ref);
        o.addProperty("contactType", kind);
        if (!kind.equals("SMS") && !kind.equals("EMAIL")) return o;
        profileOtps.remove(ref + ":" + kind);
        if (!v.updateContact) return o;
        synchronized (user) {
            if (kind.equals("SMS")) {
                JsonObject other = userByMobile(v.mobile);
                if (other != null && other != user) throw new ApiError(400, "MOBILE_IN_USE", "This mobile number belongs to another account");
                user.addProperty("countryCode", v.countryCode);
                user.addProperty("mobileNumber", v.mobile.substring(v.countryCode.length() - 1));
                o.addProperty("message", "Mobile number changed");
                o.addProperty("mobileNumber", encrypt(mobileOf(user)));
            } else {
                JsonObject other = userByEmail(v.mobile);
                if (other != null && other != user) throw new ApiError(400, "EMAIL_IN_USE", "This email address belongs to another account");
                user.addProperty("emailId", v.mobile);
                o.addProperty("message", "Email address changed");
                o.addProperty("emailId", encrypt(v.mobile));
            }
        }
        return o;
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (email.equalsIgnoreCase(orEmpty(str(u.getAsJsonObject(), "emailId")).trim())) return u.getAsJsonObject();
        }
        return null;
    }

    /**
     * GET, after a verified DELETE_ACCOUNT OTP -> CommonMessageRes. The account goes with its
     * sessions, refresh tokens, push binding, OTPs, addresses, saved cards and photo; its number
     * can then sign up again.
     */
    private JsonObject deleteAccount(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String ref = user.get("referenceId").getAsString();
        String id = user.get("customerId").getAsString();
        Verification v = profileOtps.get(ref + ":DELETE_ACCOUNT");
        if (v == null) throw new ApiError(400, "OTP_NOT_VERIFIED", "Verify the OTP first");
        requireVerified(v);
        synchronized (data) {
            data.getAsJsonArray("users").remove(user);
        }
        profileOtps.keySet().removeIf(k -> k.startsWith(ref + ":"));
        verifications.values().removeIf(x -> x.user == user);
        accessTokens.values().removeIf(s -> s.user == user);
        refreshTokens.values().removeIf(u -> u == user);
        deviceTokens.remove("user:" + id);
        pinFailures.remove(ref);
        addresses.remove(id);
        savedCards.remove(id);
        profileImages.keySet().removeIf(k -> k.startsWith(id + "-"));
        return message("Account deleted");
    }

    // profile photo

    /** Where uploaded photos are served (GET, no token, like an image host). */
    private static final String PROFILE_IMAGE_PATH = "media/profile/";

    private static final class Image {
        final String type;
        final byte[] bytes;

        Image(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** "<customerId>-<n>.<ext>" -> uploaded photo */
    private final Map<String, Image> profileImages = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextImage = new java.util.concurrent.atomic.AtomicInteger(1);

    /**
     * multipart/form-data with the photo in the part named "file" (else the first file part), up to
     * settings.profileImageMaxBytes -> ProfilePicRes {imagePath}: the photo is stored, served under
     * media/profile/ and becomes the user's profile image (the previous upload is dropped).
     */
    private JsonObject profileImageUpload(HttpExchange ex, JsonObject body) throws IOException {
        JsonObject user = requireUser(ex);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        Image part = filePart(header(ex, "Content-Type"), raw);
        if (part == null || part.bytes.length == 0) throw new ApiError(400, "IMAGE_REQUIRED", "Choose a photo to upload");
        if (part.bytes.length > settings.get("profileImageMaxBytes").getAsLong()) {
            throw new ApiError(400, "IMAGE_TOO_LARGE", "The photo is larger than " + settings.get("profileImageMaxBytes").getAsLong() / (1024 * 1024) + " MB");
        }
        String type = imageType(part.bytes);
        if (type == null && part.type.startsWith("image/") && !part.type.equals("image/*")) type = part.type;
        if (type == null) type = part.type.startsWith("image/") ? "image/jpeg" : null;
        if (type == null) throw new ApiError(400, "NOT_AN_IMAGE", "The file is not an image");
        String id = user.get("customerId").getAsString();
        String name = id + "-" + nextImage.getAndIncrement() + "." + type.substring(6).replace("jpeg", "jpg");
        profileImages.keySet().removeIf(k -> k.startsWith(id + "-"));
        profileImages.put(name, new Image(type, part.bytes));
        String host = header(ex, "Host");
        String url = (host == null || host.isBlank() ? baseUrl() : "http://" + host.trim() + "/") + PROFILE_IMAGE_PATH + name;
        user.addProperty("profileImage", url);
        JsonObject o = message("Photo uploaded");
        o.addProperty("imagePath", url);
        return o;
    }

    /** GET -> ProfileUpdateRes {message, profileCompleted}: the user's photo is removed. */
    private JsonObject removeImage(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        if (orEmpty(str(user, "profileImage")).isBlank()) throw new ApiError(400, "NO_IMAGE", "There is no profile photo to remove");
        String id = user.get("customerId").getAsString();
        profileImages.keySet().removeIf(k -> k.startsWith(id + "-"));
        user.addProperty("profileImage", "");
        JsonObject o = message("Photo removed");
        o.addProperty("profileCompleted", String.valueOf(profilePercent(user)));
        return o;
    }

    /** The image host the seed data names; start() points those pictures here, at IMAGE_PATH. */
    private static final String SEED_IMAGE_HOST = "https://img.example/";
    private static final String IMAGE_PATH = "media/";

    private String imageUrl(String path) {
        return baseUrl() + IMAGE_PATH + path;
    }

    /** Turns each seed picture URL under SEED_IMAGE_HOST into this server's imageUrl. */
    private void pointImagesHere(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) pointImagesHere(v);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                if (v.isJsonPrimitive() && v.getAsString().startsWith(SEED_IMAGE_HOST)) {
                    f.setValue(new com.google.gson.JsonPrimitive(imageUrl(v.getAsString().substring(SEED_IMAGE_HOST.length()))));
                } else {
                    pointImagesHere(v);
                }
            }
        }
    }

    /** Every picture at IMAGE_PATH: a plain grey 320x240 PNG, made here (nothing is fetched from outside). */
    private void sendPlainImage(HttpExchange ex) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) img.getRaster().getDataBuffer()).getData(), 0xBDBDBD);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private void sendImage(HttpExchange ex, String name) throws IOException {
        Image img = profileImages.get(name);
        if (img == null) {
            send(ex, 404, error(404, "NOT_FOUND", "No such image: " + name));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", img.type);
        ex.sendResponseHeaders(200, img.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(img.bytes);
        }
    }

    /** The file part of a multipart body (boundary from the Content-Type, else the body's first line), or null. */
    private static Image filePart(String contentType, byte[] raw) {
        String boundary = null;
        if (contentType != null && contentType.contains("boundary=")) {
            boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
        } else if (raw.length > 2 && raw[0] == '-' && raw[1] == '-') {
            int eol = indexOf(raw, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (eol > 2) boundary = new String(raw, 2, eol - 2, StandardCharsets.ISO_8859_1);
        }
        if (boundary == null || boundary.isEmpty()) return null;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Image first = null;
        int at = indexOf(raw, delim, 0);
        while (at >= 0) {
            int headStart = at + delim.length + 2;   // past "--boundary\r\n"
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            int end = indexOf(raw, next, headEnd + 4);
            if (end < 0) break;
            String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.ISO_8859_1);
            String type = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim().toLowerCase();
            }
            Image part = new Image(type, java.util.Arrays.copyOfRange(raw, headEnd + 4, end));
            if (head.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"file\".*")) return part;
            if (first == null && head.toLowerCase().contains("filename=")) first = part;
            at = end + 2;
        }
        return first;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The image type its first bytes show (JPEG, PNG, GIF, WebP), or null. */
    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return null;
    }

    // master lists (countries, states, cities)

    /** The active entry of a master list with that id, or null. */
    private JsonObject master(String list, String idKey, JsonElement id) {
        if (id == null || id.isJsonNull() || id.getAsString().isBlank()) return null;
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get(idKey).getAsString().equals(id.getAsString().trim()) && "ACTIVE".equalsIgnoreCase(str(m, "status"))) return m;
        }
        return null;
    }

    /** The active entries of a master list whose key equals the query parameter's value (400 when it names no active parent). */
    private JsonArray masterOf(HttpExchange ex, String list, String parentList, String parentKey, String param, String code) {
        long parentId = (long) number(query(ex), param);
        if (master(parentList, parentKey, new com.google.gson.JsonPrimitive(parentId)) == null) {
            throw new ApiError(400, code, "Unknown " + param + " " + parentId);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject m = e.getAsJsonObject();
            if (m.get(parentKey).getAsLong() == parentId && "ACTIVE".equalsIgnoreCase(str(m, "status"))) out.add(m);
        }
        return out;
    }

    /** NewCountryList {countryList: [{countryId, countryName, nationality}], timeStamp}: the active countries by name. */
    private JsonObject countries(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("countries")) {
            if ("ACTIVE".equalsIgnoreCase(str(e.getAsJsonObject(), "status"))) found.add(e.getAsJsonObject());
        }
        found.sort(Comparator.comparing(c -> c.get("countryName").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject c : found) {
            JsonObject o = new JsonObject();
            o.add("countryId", c.get("countryId"));
            o.add("countryName", c.get("countryName"));
            o.add("nationality", c.get("nationality"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("countryList", out);
        o.addProperty("timeStamp", now());
        return o;
    }

    /** Query countryOid -> StateListResponse {stateList: [State], timeStamp}. */
    private JsonObject states(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        JsonArray out = new JsonArray();
        for (JsonElement e : masterOf(ex, "states", "countries", "countryId", "countryOid", "INVALID_COUNTRY")) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("languageDirection", "LTR");
            o.add("stateCode", m.get("stateCode"));
            o.add("stateId", m.get("stateId"));
            o.add("stateName", m.get("stateName"));
            o.add("status", m.get("status"));
            o.add("value", m.get("stateName"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("stateList", out);
        o.addProperty("timeStamp", now());
        return o;
    }

    /** Query countryOid -> CityModel {cityList: [CityList], timeStamp}. */
    private JsonObject citiesOfCountry(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return cityModel(masterOf(ex, "cities", "countries", "countryId", "countryOid", "INVALID_COUNTRY"));
    }

    /** Query stateOid -> CityModel {cityList: [CityList], timeStamp}. */
    private JsonObject citiesOfState(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return cityModel(masterOf(ex, "cities", "states", "stateId", "stateOid", "INVALID_STATE"));
    }

    private JsonObject cityModel(JsonArray cities) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cities) {
            JsonObject m = e.getAsJsonObject(), o = new JsonObject();
            o.add("cityId", m.get("cityId"));
            o.add("cityCode", m.get("cityCode"));
            o.addProperty("languageDirection", "LTR");
            o.add("cityName", m.get("cityName"));
            o.add("status", m.get("status"));
            o.add("value", m.get("cityName"));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("cityList", out);
        o.addProperty("timeStamp", now());
        return o;
    }

    /** dd-MM-yyyy, the form the profile screens show and send. */
    private static final java.time.format.DateTimeFormatter DMY = java.time.format.DateTimeFormatter.ofPattern("dd-MM-uuuu");

    /** A stored date (dd-MM-yyyy or yyyy-MM-dd) as dd-MM-yyyy; null/blank as null, an unreadable one as it is. */
    private static String dmy(String date) {
        if (date == null || date.isBlank()) return null;
        try {
            return LocalDate.parse(date.trim()).format(DMY);
        } catch (java.time.format.DateTimeParseException e) {
            return date.trim();
        }
    }

    /** A date from a request (dd-MM-yyyy or yyyy-MM-dd) as dd-MM-yyyy; 400 when it is no date. */
    private static String dmyChecked(String date, String field) {
        String d = dmy(date);
        try {
            LocalDate.parse(d, DMY.withResolverStyle(java.time.format.ResolverStyle.STRICT));
            return d;
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "INVALID_DATE", field + " must be a date as dd-MM-yyyy");
        }
    }

    // saved cards

    /** customerId -> saved cards (PayOptList's fields but the contact ones), seeded from savedCards */
    private final Map<String, List<JsonObject>> savedCards = new ConcurrentHashMap<>();

    private List<JsonObject> cardsOf(JsonObject user) {
        return savedCards.computeIfAbsent(user.get("customerId").getAsString(), k -> {
            List<JsonObject> list = java.util.Collections.synchronizedList(new ArrayList<>());
            JsonObject seed = data.getAsJsonObject("savedCards");
            if (seed.has(k)) for (JsonElement c : seed.getAsJsonArray(k)) list.add(c.getAsJsonObject().deepCopy());
            return list;
        });
    }

    /** Removes the user's card with that id; 400 when the user has no such card. */
    private JsonObject removeCard(JsonObject user, String cardId) {
        List<JsonObject> cards = cardsOf(user);
        synchronized (cards) {
            for (JsonObject c : cards) {
                if (c.get("customer_card_id").getAsString().equals(cardId)) {
                    cards.remove(c);
                    return c;
                }
            }
        }
        throw new ApiError(400, "CARD_NOT_FOUND", "No saved card " + cardId);
    }

    /**
     * The payment gateway's customer-card commands, POST to its root with query encRequest (AES of a
     * JSON object) and command, for the user behind the bearer token:
     * getCustomerPaymentOptions ({}) -> SavedCardsList {customer_id, pay_Opt_List, error_code, error_desc};
     * deleteCustomerPaymentOption ({customerCardId}) -> DeleteCardResponse (deletion_status 1 = deleted).
     */
    private JsonObject paymentOptions(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        Map<String, String> q = query(ex);
        String command = orEmpty(q.get("command")).trim();
        JsonObject req;
        try {
            req = JsonParser.parseString(decrypt(q.get("encRequest"), "encRequest")).getAsJsonObject();
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            throw new ApiError(400, "BAD_REQUEST", "encRequest is not a JSON object");
        }
        JsonObject o = new JsonObject();
        o.add("customer_id", user.get("customerId"));
        o.addProperty("error_code", "");
        o.addProperty("error_desc", "");
        if (command.equals("getCustomerPaymentOptions")) {
            JsonArray list = new JsonArray();
            List<JsonObject> cards = cardsOf(user);
            synchronized (cards) {
                for (JsonObject c : cards) {
                    JsonObject card = c.deepCopy();
                    card.add("customer_email", user.get("emailId"));
                    card.addProperty("customer_phone_number", mobileOf(user));
                    list.add(card);
                }
            }
            o.add("pay_Opt_List", list);
            return o;
        }
        if (command.equals("deleteCustomerPaymentOption")) {
            String cardId = required(req, "customerCardId");
            removeCard(user, cardId);
            o.addProperty("customer_card_id", cardId);
            o.addProperty("deletion_status", 1);
            return o;
        }
        throw new ApiError(400, "UNKNOWN_COMMAND", "Unknown gateway command " + command);
    }

    /** DeleteCardReq {cardId} -> DeletCardsResponse {message, timestamp}. */
    private JsonObject deleteCardById(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        removeCard(user, required(body, "cardId"));
        return message("Card deleted");
    }

    private String newToken(String prefix) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return prefix + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The zone of the backend's dates and times of day: the app reads them (SimpleDateFormat, no
     * zone) as the phone's local time, so they are the customer's local time, here the host's zone
     * (one that java.time doesn't know, a fixed-offset SimpleTimeZone, by its offset).
     */
    private static java.time.ZoneId zone() {
        try {
            return java.time.ZoneId.systemDefault();
        } catch (java.time.DateTimeException e) {
            return java.time.ZoneOffset.ofTotalSeconds(java.util.TimeZone.getDefault().getRawOffset() / 1000);
        }
    }

    private static String header(HttpExchange ex, String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject findIgnoreCase(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key)) return e.getValue().getAsJsonObject();
        }
        return null;
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static double number(Map<String, String> q, String key) {
        try {
            return Double.parseDouble(q.get(key));
        } catch (NullPointerException | NumberFormatException e) {
            throw new ApiError(400, "BAD_PARAMETER", "Query parameter " + key + " missing or not a number");
        }
    }

    /** Usage: BackendServer [port] [data.json]; port 0 (the default) takes any free port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path file = Paths.get(args.length > 1 ? args[1] : System.getProperty("backend.data", DEFAULT_DATA));
        BackendServer backend = new BackendServer(file);
        System.out.println(backend.start(port));
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
    }

    // ---------------------------------------------------------------- order history & favourites
    // POST api/ns/order/v6/get, shoppingCart/v4/reOrder, order/v1/saveRating, order/v1/saveFavorites,
    // api/unsec/v1/invoice/download; GET api/ns/order/v1/favorites, invoice/<name>.pdf, feedback/<txnOid>.

    private static final String INVOICE_PATH = "invoice/";
    private static final String FEEDBACK_PATH = "feedback/";
    /** txnOid -> rating given; customerId -> favourite txnOids; customerId -> cart a reorder filled; invoice name -> PDF */
    private final Map<Long, Integer> orderRatings = new ConcurrentHashMap<>();
    private final Map<String, Set<Long>> favoriteOrders = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> reorderCarts = new ConcurrentHashMap<>();
    private final Map<String, byte[]> invoices = new ConcurrentHashMap<>();

    /** One of the user's orders by its txnOid (body or query value); 404 when it is not theirs. */
    private JsonObject ownOrder(JsonObject user, String txnOid) {
        if (txnOid == null || !txnOid.trim().matches("\\d+")) throw new ApiError(400, "BAD_TXN", "txnOid missing or not a number");
        for (JsonObject t : ordersOf(user)) {
            if (t.get("txnOid").getAsLong() == Long.parseLong(txnOid.trim())) return t;
        }
        throw new ApiError(404, "ORDER_NOT_FOUND", "No order " + txnOid.trim());
    }

    private static double sum(JsonArray items, String key) {
        double total = 0;
        for (JsonElement e : items) total += e.getAsJsonObject().get(key).getAsDouble();
        return total;
    }

    /** RewardWorthModel {txnOid} -> ReorderDataModel of the user's order (or store bill), with its rating, store, brand and mall. */
    private JsonObject orderDetail(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject t;
        try {
            t = ownOrder(user, str(body, "txnOid"));
        } catch (ApiError notAnOrder) {
            t = posBillAsOrder(user, str(body, "txnOid"), notAnOrder);
        }
        long txnOid = t.get("txnOid").getAsLong();
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonElement e : t.getAsJsonArray("lineItems")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("itemTotalPrice", item.get("totalPrice"));
            count += item.get("quantity").getAsInt();
            items.add(item);
        }
        String status = t.get("orderStatus").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.add("transactionId", t.get("transactionId"));
        o.addProperty("txnStatus", status);
        o.add("currentAppStatus", t.get("currentAppStatus"));
        o.add("deliveryType", t.get("deliveryType"));
        for (String key : new String[] {"tableNumber", "deliveryAddress", "isScheduled", "scheduledTime", "carNumber"}) {
            if (t.has(key)) o.add(key, t.get(key));
        }
        o.add("omniChannel", t.get("channelType"));
        o.add("billAmount", t.get("billAmount"));
        o.add("paidAmount", t.get("billAmount"));
        o.add("currencyCode", settings.get("currency"));
        o.addProperty("itemTotalPrice", String.valueOf(sum(items, "totalPrice")));
        o.addProperty("subTotal", String.valueOf(sum(items, "totalPrice")));
        o.addProperty("totalTax", sum(items, "tax"));
        // An order placed with a coupon: its lines' discounts are the coupon's (couponDiscountAmount, which the
        // receipt and the order detail show as the coupon's); a seed order's line discounts are the items' own.
        double coupon = t.has("discount") ? t.get("discount").getAsDouble() : 0;
        if (coupon > 0) o.addProperty("couponDiscountAmount", coupon);
        o.addProperty("isCouponApplied", coupon > 0);
        o.addProperty("totalDiscount", coupon > 0 ? 0.0 : sum(items, "discount"));
        o.addProperty("totalPackageCharge", sum(items, "packageCost"));
        o.addProperty("noOfProduct", count);
        o.add("lineItems", items);
        o.addProperty("isComplete", FINAL_ORDER_STATUSES.contains(status.toUpperCase()));
        o.addProperty("isTransactionCancelled", "CANCELLED".equalsIgnoreCase(status));
        Integer rating = orderRatings.get(txnOid);
        o.addProperty("npsRating", rating == null ? null : String.valueOf(rating));   // null: not rated yet
        o.addProperty("feedbackUrl", baseUrl() + FEEDBACK_PATH + txnOid);
        JsonObject s = findStore(t.get("storeOid").getAsString());
        if (s != null) {
            JsonObject store = new JsonObject();
            store.add("storeOid", s.get("storeOid"));
            store.add("storeId", s.get("storeCode"));
            store.add("storeName", s.get("storeName"));
            store.add("address", s.get("storeAddress"));
            store.add("cityName", s.get("cityName"));
            store.add("countyName", s.get("countryName"));
            store.add("latitude", s.get("latitude"));
            store.add("longitude", s.get("longitude"));
            o.add("store", store);
            JsonObject brand = brandOf(s.get("brandOid").getAsInt());
            o.add("brandOid", brand.get("brandOid"));
            o.add("brandImage", brand.get("brandImageUrl"));
            JsonObject brandName = new JsonObject();
            brandName.add("brandName", brand.get("brandName"));
            o.add("brand", brandName);
            JsonObject mall = new JsonObject();
            mall.add("mallName", s.get("mallName"));
            o.add("mall", mall);
        }
        addOrderTracking(t, o);
        return o;
    }

    /**
     * The user's store bill (data.json "posCarts") as a transaction of the POS channel, whose detail
     * the inbox opens once the bill is settled; [notAnOrder] when it is no bill of theirs.
     */
    private JsonObject posBillAsOrder(JsonObject user, String id, ApiError notAnOrder) {
        JsonObject c;
        try {
            c = ownPosCart(user, id);
        } catch (ApiError noBill) {
            throw notAnOrder;
        }
        double sub = 0;
        for (JsonElement e : c.getAsJsonArray("lineItems")) sub += money(e.getAsJsonObject().get("netPrice").getAsDouble() * e.getAsJsonObject().get("quantity").getAsInt());
        double discount = c.get("totalDiscount").getAsDouble();
        JsonArray lines = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("lineItems")) {
            JsonObject li = e.getAsJsonObject().deepCopy();
            double total = money(li.get("netPrice").getAsDouble() * li.get("quantity").getAsInt());
            li.addProperty("totalPrice", total);
            li.addProperty("tax", 0.0);
            li.addProperty("discount", money(discount * total / sub));
            li.addProperty("packageCost", 0.0);
            li.add("addOnBean", new JsonArray());
            lines.add(li);
        }
        double due = posBillDue(c);
        JsonObject t = new JsonObject();
        t.add("txnOid", c.get("txnOid"));
        t.add("transactionId", c.get("transactionId"));
        t.add("storeOid", c.get("storeOid"));
        t.add("orderStatus", c.get("status"));
        t.add("txnDate", c.get("txnDate"));
        t.addProperty("currentAppStatus", "PAY_AT_OUTLET".equals(c.get("status").getAsString()) ? "Pay at outlet" : "PAID".equals(c.get("status").getAsString()) ? "Paid" : "Payment pending");
        t.addProperty("deliveryType", "");
        t.addProperty("channelType", "POS");
        t.addProperty("billAmount", due);
        t.addProperty("totalTax", money(due - (sub - discount)));
        t.add("lineItems", lines);
        return t;
    }

    /**
     * ReorderRequestModel {txnOid}: the order's items that its store's menu still offers (the product sold
     * there, in the size ordered) become the user's cart at its store -> MainReorderModel; when none is
     * offered any more, a message without items.
     */
    private JsonObject reorder(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject t = ownOrder(user, str(body, "txnOid"));
        JsonObject s = findStore(t.get("storeOid").getAsString());
        if (s == null || !"ACTIVE".equalsIgnoreCase(str(s, "status"))) {
            throw new ApiError(400, "STORE_CLOSED", "The store of this order is not taking orders");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("lineItems")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject offered = catalogueProductOf(line.get("productSku").getAsString());
            if (offered == null || !soldAt(offered, s.get("storeOid").getAsString())) continue;
            JsonObject item = new JsonObject();
            item.add("productId", line.get("productOid"));
            item.add("productSku", line.get("productSku"));
            item.add("productName", line.get("productName"));
            item.add("productType", line.get("productType"));
            item.add("quantity", line.get("quantity"));
            item.add("netPrice", line.get("netPrice"));
            item.addProperty("grossPrice", line.get("netPrice").getAsDouble() * line.get("quantity").getAsInt());
            item.add("totalPrice", line.get("totalPrice"));
            item.add("tax", line.get("tax"));
            item.add("discount", line.get("discount"));
            item.add("packageCost", line.get("packageCost"));
            item.add("imgPath", line.get("imgPath"));
            item.add("languageDirection", line.get("languageDirection"));
            item.add("ccdShoppingCartItemAddons", line.get("addOnBean"));
            items.add(item);
        }
        if (items.size() == 0) {
            JsonObject none = new JsonObject();
            none.addProperty("message", "None of the items of " + t.get("transactionId").getAsString() + " is on the menu of " + s.get("storeName").getAsString() + " now");
            return none;
        }
        String customer = user.get("customerId").getAsString();
        JsonObject previous = reorderCarts.get(customer);
        JsonObject cart = new JsonObject();
        cart.addProperty("shoppingCartOid", previous == null ? 9000 + user.get("customerId").getAsInt() : previous.get("shoppingCartOid").getAsInt());
        cart.add("storeOid", s.get("storeOid"));
        cart.add("deliveryType", t.get("deliveryType"));
        cart.addProperty("cartStatus", "ACTIVE");
        cart.add("currencyCode", settings.get("currency"));
        cart.add("deliveryAvailable", s.get("deliveryAvailable"));
        cart.add("pickupAvailable", s.get("pickupAvailable"));
        cart.addProperty("isCouponApplied", false);
        cart.addProperty("noOfLineItems", items.size());
        cart.add("ccdShoppingCartItemBean", items);
        // The menu's products of the items (variants, add-ons, hours), which the app builds the cart lines from.
        JsonArray products = new JsonArray();
        for (JsonElement p : data.getAsJsonObject("menuCatalog").getAsJsonArray("products")) {
            for (JsonElement e : items) {
                if (p.getAsJsonObject().get("productId").equals(e.getAsJsonObject().get("productId"))) { products.add(productJson(p.getAsJsonObject(), s)); break; }
            }
        }
        cart.add("products", products);
        reorderCarts.put(customer, cart);
        JsonObject o = cart.deepCopy();
        o.addProperty("message", "Items of " + t.get("transactionId").getAsString() + " added to your cart");
        return o;
    }

    /** The cart that the user's last reorder filled, or null. */
    public JsonObject reorderCart(String customerId) {
        return reorderCarts.get(customerId);
    }

    /** SaveRatingRequest {txnOid, rating 1-5} on an order of the user, under way (the tracking screen) or finished, not cancelled -> SaveRatingResponse. */
    private JsonObject saveRating(HttpExchange ex, JsonObject body) {
        JsonObject t = ownOrder(requireUser(ex), str(body, "txnOid"));
        String rating = str(body, "rating");
        if (rating == null || !rating.matches("[1-5]")) throw new ApiError(400, "BAD_RATING", "Rating must be from 1 to 5");
        String status = t.get("orderStatus").getAsString().toUpperCase();
        if (status.equals("CANCELLED")) {
            throw new ApiError(400, "NOT_RATEABLE", "A cancelled order cannot be rated");
        }
        orderRatings.put(t.get("txnOid").getAsLong(), Integer.parseInt(rating));
        return message("Success");
    }

    private Set<Long> favoritesOf(JsonObject user) {
        return favoriteOrders.computeIfAbsent(user.get("customerId").getAsString(), id -> {
            Set<Long> ids = ConcurrentHashMap.newKeySet();
            JsonElement seed = data.getAsJsonObject("orderHistory").getAsJsonObject("favorites").get(id);
            if (seed != null) for (JsonElement e : seed.getAsJsonArray()) ids.add(e.getAsLong());
            return ids;
        });
    }

    /** AddFavoriteReq {txnOid, favoritesFlag}: marks or unmarks the user's order -> AddFavoriteRes. */
    private JsonObject saveFavorite(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        long txnOid = ownOrder(user, str(body, "txnOid")).get("txnOid").getAsLong();
        if (body.has("favoritesFlag") && !body.get("favoritesFlag").isJsonNull() && !body.get("favoritesFlag").getAsBoolean()) {
            favoritesOf(user).remove(txnOid);
        } else {
            favoritesOf(user).add(txnOid);
        }
        return message("Success");
    }

    /** The user's favourite orders, newest first, as TransactionResponse. */
    private JsonObject favorites(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        Set<Long> ids = favoritesOf(user);
        JsonArray list = new JsonArray();
        for (JsonObject t : ordersOf(user)) {
            if (!ids.contains(t.get("txnOid").getAsLong())) continue;
            JsonObject tx = transactionJson(t);
            tx.addProperty("favoritesFlag", true);
            list.add(tx);
        }
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", now());
        o.add("transactions", list);
        return o;
    }

    /** DownloadEInvoiceRequest {txnOid}: a PDF of the user's finished order, served once made -> DownloadEInvoiceResponse. */
    private JsonObject invoiceDownload(HttpExchange ex, JsonObject body) {
        JsonObject t = ownOrder(requireUser(ex), str(body, "txnOid"));
        if (!FINAL_ORDER_STATUSES.contains(t.get("orderStatus").getAsString().toUpperCase())) {
            throw new ApiError(400, "INVOICE_NOT_READY", "The invoice is ready once the order is completed");
        }
        List<String> lines = new ArrayList<>();
        JsonObject s = findStore(t.get("storeOid").getAsString());
        lines.add("Tax invoice " + t.get("transactionId").getAsString());
        if (s != null) lines.add(s.get("storeName").getAsString() + ", " + s.get("storeAddress").getAsString());
        for (JsonElement e : t.getAsJsonArray("lineItems")) {
            JsonObject line = e.getAsJsonObject();
            lines.add(line.get("quantity").getAsInt() + " x " + line.get("productName").getAsString() + "  " + line.get("totalPrice").getAsDouble());
        }
        lines.add("Total " + settings.get("currency").getAsString() + " " + t.get("billAmount").getAsDouble());
        String name = newToken("inv") + ".pdf";
        invoices.put(name, pdf(lines));
        JsonObject o = new JsonObject();
        o.addProperty("invoicePath", baseUrl() + INVOICE_PATH + name);
        o.addProperty("timestamp", String.valueOf(now()));
        return o;
    }

    /** A one-page PDF showing the lines as text. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** GET invoice/<name>.pdf (a made invoice) or feedback/<txnOid> (the order's survey page). */
    private void sendOrderFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        String type;
        if (path.startsWith(INVOICE_PATH)) {
            bytes = invoices.get(path.substring(INVOICE_PATH.length()));
            type = "application/pdf";
        } else {
            String txnOid = path.substring(FEEDBACK_PATH.length());
            bytes = txnOid.matches("\\d+") ? ("<html><body><h3>How was order " + txnOid + "?</h3>"
                    + "<p>Rate it from 1 to 5 stars in the app.</p></body></html>").getBytes(StandardCharsets.UTF_8) : null;
            type = "text/html; charset=UTF-8";
        }
        if (bytes == null) {
            send(ex, 404, error(404, "NOT_FOUND", "No such file: " + path));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- menu & product
    // GET api/ns/product/v5/get, api/ns/product/unsec/v5/get ?storeOid (CatalogInfo: the store's
    // categories with their products); GET api/ns/product/v1/getProduct, unsec/v1/getProduct
    // ?productOid (Product). Catalog from data.json "menuCatalog". Stores carry status ONLINE and
    // deliveryHours (orderingFields), which online ordering reads. A combo product also carries its
    // pricing (comboDetails) and its steps (combo), each step's products in Product's shape.

    private JsonObject storeMenu(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return storeMenuUnsec(ex, body);
    }

    /** The active store's menu: the categories it sells, each with the products it sells, in sort order. */
    private JsonObject storeMenuUnsec(HttpExchange ex, JsonObject body) {
        String id = String.valueOf((int) number(query(ex), "storeOid"));
        JsonObject seed = findStore(id);
        if (seed == null || !"ACTIVE".equalsIgnoreCase(str(seed, "status"))) throw new ApiError(404, "STORE_NOT_FOUND", "No store " + id);
        JsonObject catalog = data.getAsJsonObject("menuCatalog");
        JsonArray categories = new JsonArray();
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            if (!soldAt(cat, id)) continue;
            JsonArray products = new JsonArray();
            for (JsonElement p : catalog.getAsJsonArray("products")) {
                JsonObject prod = p.getAsJsonObject();
                if (str(prod, "categoryOid").equals(str(cat, "categoryOid")) && soldAt(prod, id)) products.add(productJson(prod, seed));
            }
            if (products.size() == 0) continue;
            JsonObject o = cat.deepCopy();
            o.remove("storeOids");
            o.addProperty("status", "ONLINE");
            o.add("availableFrom", catalog.get("availableFrom"));
            o.add("availableTo", catalog.get("availableTo"));
            o.add("storeOId", seed.get("storeOid"));
            o.add("products", products);
            o.add("subCategories", new JsonArray());
            categories.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("timeStamp", catalog.get("timeStamp").getAsString());
        o.addProperty("deliveryItemResctriction", 0);   // the app's own spelling
        o.addProperty("pickupItemResctriction", 0);
        o.addProperty("curbsideItemResctriction", 0);
        // The chain's delivery switch (off, the app hides Add and the cart bar on every menu), not this store's delivery.
        o.addProperty("isGlobalDelivery", true);
        o.add("deliveryErrorMessage", null);
        o.add("categories", categories);
        o.add("exclusiveProducts", new JsonArray());
        o.add("bogoCoupons", new JsonArray());
        return o;
    }

    private JsonObject productDetail(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return productDetailUnsec(ex, body);
    }

    /** Query productOid -> that product (its default variant's price); 404 when unknown. */
    private JsonObject productDetailUnsec(HttpExchange ex, JsonObject body) {
        String id = query(ex).get("productOid");
        for (JsonElement p : data.getAsJsonObject("menuCatalog").getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("productId").getAsString().equals(id)) return productJson(p.getAsJsonObject(), null);
        }
        throw new ApiError(404, "PRODUCT_NOT_FOUND", "No product " + id);
    }

    private static boolean soldAt(JsonObject item, String storeOid) {
        for (JsonElement s : item.getAsJsonArray("storeOids")) if (s.getAsString().equals(storeOid)) return true;
        return false;
    }

    /** A catalog product in Product's shape: variants (the first is the default and gives the price), add-ons, allergens, nutrition. */
    private JsonObject productJson(JsonObject seed, JsonObject store) {
        JsonObject catalog = data.getAsJsonObject("menuCatalog");
        String currency = settings.get("currency").getAsString();
        JsonObject o = new JsonObject();
        o.add("productId", seed.get("productId"));
        o.addProperty("status", "ONLINE");
        o.addProperty("productMenuStatus", "ONLINE");
        for (String k : new String[]{"sortOrder", "productName", "productDesc", "productIngredients", "productType"}) o.add(k, seed.get(k));
        o.add("productCategoryOid", seed.get("categoryOid"));
        o.add("availableFrom", catalog.get("availableFrom"));
        o.add("availableTo", catalog.get("availableTo"));
        JsonArray images = new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("isDefault", true);
        image.addProperty("imgPath", imageUrl("menu/" + seed.get("productId").getAsString() + ".jpg"));
        images.add(image);
        o.add("productImages", images);
        o.add("productAlergion", named(seed.getAsJsonArray("allergens"), "allergens"));
        o.add("productDieatry", named(seed.getAsJsonArray("dietary"), "dietary"));

        JsonArray variants = new JsonArray();
        boolean first = true;
        for (JsonElement v : seed.getAsJsonArray("variants")) {
            JsonObject variant = v.getAsJsonObject().deepCopy();
            variant.add("displayPrice", variant.get("storePrice"));
            variant.addProperty("currencyCode", currency);
            variant.addProperty("isSelected", first);
            first = false;
            variants.add(variant);
        }
        JsonObject def = variants.get(0).getAsJsonObject();
        JsonObject group = new JsonObject();
        group.add("variantOid", def.get("variantOid"));
        group.add("variantName", seed.get("variantGroup"));
        group.add("productVariants", variants);
        o.add("productVarientsModel", group);
        o.add("productVariants", variants.deepCopy());

        JsonArray addons = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("addons")) {
            JsonObject addon = a.getAsJsonObject().deepCopy();
            addon.add("storePrice", addon.get("displayPrice"));
            addon.addProperty("currencyCode", currency);
            addon.addProperty("status", "ONLINE");
            addon.add("productType", seed.get("productType"));
            addon.add("availableFrom", catalog.get("availableFrom"));
            addon.add("availableTo", catalog.get("availableTo"));
            addons.add(addon);
        }
        JsonObject addonGroup = new JsonObject();
        addonGroup.add("labelName", seed.get("addonGroup"));
        addonGroup.addProperty("isMandatory", false);
        addonGroup.addProperty("isMultiSelect", true);
        addonGroup.addProperty("isFreeProduct", false);
        addonGroup.add("addons", addons);
        // The group offers its add-ons with every variant (the customise sheet lists a group per
        // selected SKU): any of them, up to the product's addonLimit add-ons in all (the sheet
        // heads the group "Add up to <maxQuantity>").
        JsonArray variantSelection = new JsonArray();
        for (JsonElement v : seed.getAsJsonArray("variants")) {
            JsonObject limits = new JsonObject();
            limits.add("skuCode", v.getAsJsonObject().get("skuCode"));
            limits.addProperty("maxSelection", addons.size());
            limits.add("maxQuantity", seed.get("addonLimit"));
            variantSelection.add(limits);
        }
        addonGroup.add("variantSelection", variantSelection);
        JsonArray groups = new JsonArray();
        if (addons.size() > 0) groups.add(addonGroup);
        JsonObject addon = new JsonObject();
        addon.add("addons", new JsonArray());
        addon.add("customizeAddons", groups);
        o.add("addon", addon);

        JsonObject nutrition = new JsonObject();
        nutrition.add("nutritionalInfo", seed.get("nutrition"));
        nutrition.add("productOid", seed.get("productId"));
        o.add("nutritionalBean", nutrition);
        o.addProperty("storePrice", def.get("storePrice").getAsString());
        o.add("skuCode", def.get("skuCode"));
        o.addProperty("currencyCode", currency);
        o.add("storeId", store == null ? null : store.get("storeOid"));
        o.addProperty("isExclusive", false);
        // A combo carries its pricing and its steps, each step's products in Product's shape.
        if (seed.has("comboDetails")) {
            JsonObject pricing = seed.getAsJsonObject("comboDetails").deepCopy();
            pricing.addProperty("currencyCode", currency);
            o.add("comboDetails", pricing);
            JsonArray steps = new JsonArray();
            for (JsonElement s : seed.getAsJsonArray("combo")) {
                JsonObject step = s.getAsJsonObject().deepCopy();
                JsonArray products = new JsonArray();
                for (JsonElement id : step.remove("productIds").getAsJsonArray()) {
                    for (JsonElement p : catalog.getAsJsonArray("products")) {
                        if (p.getAsJsonObject().get("productId").getAsString().equals(id.getAsString())) products.add(productJson(p.getAsJsonObject(), store));
                    }
                }
                step.add("products", products);
                steps.add(step);
            }
            o.add("combo", steps);
        }
        return o;
    }

    /**
     * A store as online ordering reads it (OrderUseCase.isOnlineOrderingOpen): an active store is
     * "ONLINE", and its delivery hours (DaySchedule per day: isClosed, timeSlots of openTime /
     * closeTime) are its opening hours.
     */
    private static void orderingFields(JsonObject store, JsonObject seed) {
        if ("ACTIVE".equalsIgnoreCase(str(seed, "status"))) store.addProperty("status", "ONLINE");
        JsonArray closedOn = seed.has("closedOn") ? seed.getAsJsonArray("closedOn") : new JsonArray();
        JsonArray days = new JsonArray();
        for (String day : DAYS) {
            JsonObject slot = new JsonObject();
            slot.add("openTime", seed.get("openTime"));
            slot.add("closeTime", seed.get("closeTime"));
            JsonArray slots = new JsonArray();
            slots.add(slot);
            JsonObject d = new JsonObject();
            d.addProperty("day", day);
            d.addProperty("isClosed", closedOn.contains(new com.google.gson.JsonPrimitive(day)));
            d.addProperty("isFullDay", false);
            d.add("timeSlots", slots);
            days.add(d);
        }
        store.add("deliveryHours", days);
    }

    /** ["Milk"] -> [{"name": "Milk", "imgPath": ".../allergens/milk.png"}] */
    private JsonArray named(JsonArray names, String folder) {
        JsonArray out = new JsonArray();
        for (JsonElement n : names) {
            JsonObject o = new JsonObject();
            o.add("name", n);
            o.addProperty("imgPath", imageUrl(folder + "/" + n.getAsString().toLowerCase().replace(' ', '-') + ".png"));
            out.add(o);
        }
        return out;
    }


    // ---------------------------------------------------------------- loyalty: points, expiry, history
    // GET api/ns/order/v1/point/summary ?region&brandId (PointsSummeryDetails), api/ns/order/v2/reward/summary
    // ?region (RewardDetailSummeryModel), api/ns/order/v1/reward/expiry ?region (RewardHistoryDetailModel),
    // api/ns/order/v2/getRewardHistory ?page&pageSize (RewardHistoryResModel, page from 0). All are the
    // customer's point ledger (data.json loyalty.pointLedger, dated in days before today) replayed:
    // points live loyalty.pointValidityDays, are spent oldest first, and what is left expires.
    // A blank or "All" region, and brandId -1, mean all; a country, its regions (inRegion).

    private static final java.time.format.DateTimeFormatter LOYALTY_DAY =
            java.time.format.DateTimeFormatter.ofPattern("dd-MM-uuuu");
    private static final java.time.format.DateTimeFormatter LOYALTY_TIME =
            java.time.format.DateTimeFormatter.ofPattern("dd-MMM-uuuu HH:mm", java.util.Locale.ENGLISH);

    /** Points earned in one transaction, with what is left of them. */
    private static final class PointLot {
        final LocalDate expires;
        final int brandId;
        int left;

        PointLot(LocalDate expires, int brandId, int left) {
            this.expires = expires;
            this.brandId = brandId;
            this.left = left;
        }
    }

    /** The ledger replayed up to today: RewardHistory rows (with when), totals, and the lots still live (oldest first). */
    private static final class PointBook {
        final List<Map.Entry<java.time.LocalDateTime, JsonObject>> history = new ArrayList<>();
        final List<PointLot> live = new ArrayList<>();
        int earned, redeemed, expired;

        int balance() {
            return live.stream().mapToInt(l -> l.left).sum();
        }
    }

    private static String loyaltyRegion(HttpExchange ex) {
        String region = query(ex).getOrDefault("region", "").trim();
        return region.equalsIgnoreCase("All") ? "" : region;
    }

    /** Whole rupees the points are worth (a part of a rupee left out, as the initiated order's rewardWorth takes it). */
    private int pointWorth(int points) {
        return (int) Math.floor(points * data.getAsJsonObject("loyalty").get("pointWorth").getAsDouble() + 1e-9);
    }

    private PointBook pointBook(JsonObject user, String region, String brandId) {
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        int validity = loyalty.get("pointValidityDays").getAsInt();
        LocalDate today = LocalDate.now(zone());
        JsonArray ledger = loyalty.getAsJsonObject("pointLedger").getAsJsonArray(user.get("customerId").getAsString());
        List<JsonObject> rows = new ArrayList<>();
        if (ledger != null) {
            for (JsonElement e : ledger) {
                JsonObject r = e.getAsJsonObject();
                if (!inRegion(region, r.get("region").getAsString())) continue;
                if (!brandId.isEmpty() && !brandId.equals("-1") && !brandId.equals(r.get("brandId").getAsString())) continue;
                rows.add(r);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("daysAgo").getAsInt()).reversed());
        PointBook book = new PointBook();
        for (JsonObject r : rows) {
            java.time.LocalDateTime at = today.minusDays(r.get("daysAgo").getAsInt())
                    .atTime(java.time.LocalTime.parse(r.get("time").getAsString()));
            expirePoints(book, at.toLocalDate());
            int points = r.get("points").getAsInt();
            JsonObject h = new JsonObject();
            h.add("transactionId", r.get("transactionId"));
            h.addProperty("transactionDate", at.format(LOYALTY_TIME));
            if ("EARN".equals(r.get("txnType").getAsString())) {
                book.live.add(new PointLot(at.toLocalDate().plusDays(validity), r.get("brandId").getAsInt(), points));
                book.earned += points;
                h.addProperty("txnType", "EARNED");
                h.addProperty("accruedPoints", points);
                h.addProperty("accruedPointsWorth", pointWorth(points));
            } else {
                int due = points;
                for (PointLot lot : book.live) {
                    int take = Math.min(due, lot.left);
                    lot.left -= take;
                    due -= take;
                }
                book.live.removeIf(l -> l.left == 0);
                book.redeemed += points - due;
                h.addProperty("txnType", "REDEEMED");
                h.addProperty("redeemedPoints", String.valueOf(points - due));
                h.addProperty("redeemedPointsWorth", String.valueOf(pointWorth(points - due)));
            }
            book.history.add(Map.entry(at, h));
        }
        expirePoints(book, today);
        book.history.sort(Map.Entry.<java.time.LocalDateTime, JsonObject>comparingByKey().reversed());
        return book;
    }

    /** Lots whose expiry day has come by the given day lapse, each with an EXPIRED history row. */
    private void expirePoints(PointBook book, LocalDate day) {
        for (PointLot lot : new ArrayList<>(book.live)) {
            if (lot.expires.isAfter(day)) continue;
            book.live.remove(lot);
            book.expired += lot.left;
            JsonObject h = new JsonObject();
            h.addProperty("transactionId", "EXP-" + lot.expires.format(LOYALTY_DAY));
            h.addProperty("txnType", "EXPIRED");
            h.addProperty("transactionDate", lot.expires.atStartOfDay().format(LOYALTY_TIME));
            h.addProperty("expiredPoints", String.valueOf(lot.left));
            h.addProperty("expiredPointsWorth", String.valueOf(pointWorth(lot.left)));
            book.history.add(Map.entry(lot.expires.atStartOfDay(), h));
        }
    }

    private JsonObject brandOf(int brandId) {
        for (JsonElement b : data.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("brandOid").getAsInt() == brandId) return b.getAsJsonObject();
        }
        return data.getAsJsonArray("brands").get(0).getAsJsonObject();
    }

    /** Active stores of the region (all when blank) and brand (all when -1), where points are spent. */
    private int redeemableStores(String region, String brandId) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (!"ACTIVE".equals(s.get("status").getAsString())) continue;
            if (!inRegion(region, s.get("region").getAsString())) continue;
            if (!brandId.isEmpty() && !brandId.equals("-1") && !brandId.equals(s.get("brandOid").getAsString())) continue;
            n++;
        }
        return n;
    }

    /** The regions the customer has points in. */
    private JsonArray pointRegions(JsonObject user) {
        JsonArray regions = new JsonArray();
        JsonArray ledger = data.getAsJsonObject("loyalty").getAsJsonObject("pointLedger")
                .getAsJsonArray(user.get("customerId").getAsString());
        if (ledger != null) {
            for (JsonElement e : ledger) {
                JsonElement r = e.getAsJsonObject().get("region");
                if (!regions.contains(r)) regions.add(r);
            }
        }
        return regions;
    }

    /** PointsSummeryDetails: balance and worth, the live lots with their expiry dates, terms and where to spend. */
    private JsonObject pointSummary(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String region = loyaltyRegion(ex);
        String brandId = query(ex).getOrDefault("brandId", "-1").trim();
        PointBook book = pointBook(user, region, brandId);
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        JsonArray lots = new JsonArray();
        for (PointLot lot : book.live) {
            JsonObject l = new JsonObject();
            l.addProperty("pointBalance", lot.left);
            l.addProperty("pointBalanceWorth", pointWorth(lot.left));
            l.addProperty("ponintsExpiryDate", lot.expires.format(LOYALTY_DAY));
            lots.add(l);
        }
        JsonObject o = new JsonObject();
        o.addProperty("redeemableStores", redeemableStores(region, brandId));
        o.add("brandLogo", brandOf(brandId.matches("\\d+") ? Integer.parseInt(brandId) : -1).get("brandImageUrl"));
        o.add("burnRuleImage", loyalty.get("burnRuleImage"));
        o.addProperty("pointBalance", book.balance());
        o.addProperty("pointBalanceWorth", pointWorth(book.balance()));
        o.add("currency", settings.get("currency"));
        o.add("termsAndConditions", loyalty.get("pointsTerms"));
        o.add("brandPointBalance", lots);
        return o;
    }

    /** RewardDetailSummeryModel: what the customer's points earned, saved and are worth now, per region. */
    private JsonObject rewardSummary(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String region = loyaltyRegion(ex);
        PointBook book = pointBook(user, region, "-1");
        JsonArray freeProducts = new JsonArray();
        for (JsonElement e : byRegion(user.getAsJsonArray("stamps"), region)) {
            JsonObject f = new JsonObject();
            f.add("freeProductType", e.getAsJsonObject().get("productType"));
            f.add("accured", e.getAsJsonObject().get("balanceAvaliable"));
            f.addProperty("redeemed", 0);
            freeProducts.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("customerTier", user.get("customerTier"));
        o.add("currency", settings.get("currency"));
        o.addProperty("lifeTimeSavings", pointWorth(book.redeemed));
        o.addProperty("totalDiscounts", pointWorth(book.redeemed));
        o.addProperty("totalPointsWorth", pointWorth(book.earned));
        o.addProperty("pointsProgram", book.earned > 0);
        o.addProperty("productProgram", freeProducts.size() > 0);
        o.add("regions", pointRegions(user));
        o.addProperty("selectedRegion", region.isEmpty() ? user.get("region").getAsString() : region);
        o.addProperty("currentPointBalanceWorth", pointWorth(book.balance()));
        o.add("freeProducts", freeProducts);
        return o;
    }

    /** RewardHistoryDetailModel: the live points by the day they expire, soonest first. */
    private JsonObject rewardExpiry(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String region = loyaltyRegion(ex);
        PointBook book = pointBook(user, region, "-1");
        JsonArray expiring = new JsonArray();
        for (PointLot lot : book.live) {
            JsonObject brand = brandOf(lot.brandId);
            JsonObject b = new JsonObject();
            b.add("brandId", brand.get("brandOid"));
            b.add("brandName", brand.get("brandName"));
            b.add("brandImageUrl", brand.get("brandImageUrl"));
            b.addProperty("totalPointBalance", lot.left);
            b.addProperty("totalPointBalanceWorth", pointWorth(lot.left));
            b.addProperty("redeemableStores", redeemableStores(region, String.valueOf(lot.brandId)));
            JsonArray brands = new JsonArray();
            brands.add(b);
            JsonObject p = new JsonObject();
            p.addProperty("expiryDate", lot.expires.format(LOYALTY_DAY));
            p.addProperty("pointBalance", lot.left);
            p.addProperty("pointBalanceWorth", pointWorth(lot.left));
            p.addProperty("programType", "Points");
            p.add("brands", brands);
            expiring.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("currency", settings.get("currency"));
        o.addProperty("pointsEarnedInCurrency", pointWorth(book.earned));
        o.addProperty("pointsBalananceWorth", pointWorth(book.balance()));
        o.add("customerTier", user.get("customerTier"));
        o.add("regions", pointRegions(user));
        o.addProperty("selectedRegion", region.isEmpty() ? user.get("region").getAsString() : region);
        o.add("expiringPoints", expiring);
        return o;
    }

    /** RewardHistoryResModel: one page (from 0) of the earn/redeem/expiry rows, newest first. */
    private JsonObject rewardHistory(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        Map<String, String> q = query(ex);
        int page = (int) number(q, "page");
        int size = (int) number(q, "pageSize");
        if (page < 0 || size <= 0) throw new ApiError(400, "BAD_PARAMETER", "page must be 0 or more and pageSize more than 0");
        PointBook book = pointBook(user, "", "-1");
        JsonArray rows = new JsonArray();
        for (int i = page * size; i < Math.min(book.history.size(), (page + 1) * size); i++) rows.add(book.history.get(i).getValue());
        JsonObject o = new JsonObject();
        o.add("rewardHistoryList", rows);
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", book.history.size());
        o.addProperty("expiredPoints", String.valueOf(book.expired));
        o.addProperty("expiredPointsWorth", String.valueOf(pointWorth(book.expired)));
        return o;
    }

    // ---------------------------------------------------------------- loyalty: free-product rewards
    // GET api/ns/burn/rule/v2/view ?region&freeProductType&brandOid (FreeProductDetailModelList) and
    // api/ns/burn/rule/v1/product/expiry ?region&brandOid&freeProductType (FreeProductExpiryModel): the
    // customer's stamp card of that product (users[].stamps), its burn rule (loyalty.burnRules) and the
    // free products it earned (loyalty.freeProductsEarned, dated in days before today), each live for
    // loyalty.freeProductValidityDays.

    /** The customer's stamp card for the product type, in the region (all when blank or "All") and brand (all when 0 or -1). */
    private JsonObject stampCard(HttpExchange ex, JsonObject user) {
        Map<String, String> q = query(ex);
        String type = q.getOrDefault("freeProductType", "").trim();
        String brand = q.getOrDefault("brandOid", "").trim();
        for (JsonElement e : byRegion(user.getAsJsonArray("stamps"), loyaltyRegion(ex))) {
            JsonObject s = e.getAsJsonObject();
            if (!type.equalsIgnoreCase(s.get("productType").getAsString())) continue;
            if (!brand.isEmpty() && !brand.equals("0") && !brand.equals("-1") && !brand.equals(s.get("brandOid").getAsString())) continue;
            return s;
        }
        throw new ApiError(400, "NO_STAMP_CARD", "No " + type + " stamp card for this customer");
    }

    /** The free products the card's rule earned the customer, oldest first, each with its expiry day. */
    private List<Map.Entry<JsonObject, LocalDate>> freeProductsEarned(JsonObject user, JsonObject card) {
        JsonObject loyalty = data.getAsJsonObject("loyalty");
        JsonArray earned = loyalty.getAsJsonObject("freeProductsEarned").getAsJsonArray(user.get("customerId").getAsString());
        List<Map.Entry<JsonObject, LocalDate>> out = new ArrayList<>();
        if (earned == null) return out;
        LocalDate today = LocalDate.now(zone());
        for (JsonElement e : earned) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("burnRuleId").getAsInt() != card.get("burnRuleId").getAsInt()) continue;
            LocalDate day = today.minusDays(f.get("daysAgo").getAsInt());
            out.add(Map.entry(f, day.plusDays(loyalty.get("freeProductValidityDays").getAsInt())));
        }
        out.sort(Comparator.comparing(Map.Entry::getValue));
        return out;
    }

    /** FreeProductDetailModelList: the stamp card's progress, its rule, the free products live now and all it earned. */
    private JsonObject freeProductView(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject card = stampCard(ex, user);
        JsonObject rule = data.getAsJsonObject("loyalty").getAsJsonObject("burnRules").getAsJsonObject(card.get("burnRuleId").getAsString());
        JsonObject brand = brandOf(card.get("brandOid").getAsInt());
        LocalDate today = LocalDate.now(zone());
        int validity = data.getAsJsonObject("loyalty").get("freeProductValidityDays").getAsInt();
        JsonArray past = new JsonArray();
        int live = 0;
        for (Map.Entry<JsonObject, LocalDate> f : freeProductsEarned(user, card)) {
            boolean active = f.getValue().isAfter(today);
            if (active) live++;
            JsonObject p = new JsonObject();
            p.add("txnId", f.getKey().get("txnId"));
            p.add("burnRuleId", card.get("burnRuleId"));
            p.addProperty("burnStatus", active ? "ACTIVE" : "EXPIRED");
            p.addProperty("burnedOrUsed", "false");
            p.addProperty("createdTime", f.getValue().minusDays(validity)
                    .atTime(java.time.LocalTime.parse(f.getKey().get("time").getAsString())).format(LOYALTY_TIME));
            p.add("noOfStamps", card.get("stampCount"));
            p.add("rewardRuleName", rule.get("ruleName"));
            past.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("brandName", brand.get("brandName"));
        o.addProperty("userId", user.get("customerId").getAsString());
        o.addProperty("locale", "EN");
        o.add("region", card.get("region"));
        o.add("burnRuleId", card.get("burnRuleId"));
        o.add("accruedNumber", card.get("stampBalance"));
        o.add("totalNumber", card.get("stampCount"));
        o.add("freeProductType", card.get("productType"));
        o.add("rewardType", rule.get("rewardType"));
        o.add("brandOid", card.get("brandOid"));
        o.add("termsAndConditions", card.get("termsAndConditions"));
        o.add("ruleDesc", rule.get("ruleDesc"));
        o.add("ruleName", rule.get("ruleName"));
        o.add("programImage", card.get("programImage"));
        o.add("rewardImage", card.get("rewardImage"));
        o.add("bgColor", card.get("bgColor"));
        o.addProperty("totalCount", past.size());
        o.add("rewardQtyName", rule.get("rewardQtyName"));
        o.add("pastRewards", past);
        o.add("brandLogo", brand.get("brandImageUrl"));
        o.addProperty("rewardQty", live);
        return o;
    }

    /** FreeProductExpiryModel: the live free products of the card, counted per expiry day, soonest first. */
    private JsonObject freeProductExpiry(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject card = stampCard(ex, user);
        LocalDate today = LocalDate.now(zone());
        Map<LocalDate, Integer> byDay = new java.util.TreeMap<>();
        for (Map.Entry<JsonObject, LocalDate> f : freeProductsEarned(user, card)) {
            if (f.getValue().isAfter(today)) byDay.merge(f.getValue(), 1, Integer::sum);
        }
        JsonArray expiry = new JsonArray();
        for (Map.Entry<LocalDate, Integer> d : byDay.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("productCount", d.getValue());
            p.addProperty("productExpiryDate", d.getKey().format(LOYALTY_DAY));
            expiry.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", now());
        o.add("freeProductType", card.get("productType"));
        o.add("region", card.get("region"));
        o.add("productExpiry", expiry);
        return o;
    }

    // ---------------------------------------------------------------- loyalty: offer detail
    // GET api/ns/coupon/v1/getCoupon ?couponOid (Coupon: the data.json coupon with whether the customer
    // redeemed it and the stores it is valid at) and api/ns/coupon/v1/getCouponProducts ?couponOid
    // (CouponProductsModel: the SKUs it applies to, loyalty.couponProducts, and its stores); their guest
    // twins api/ns/coupon/unsec/v1/getCoupon and unsec/v1/getCouponProducts need no token.

    private JsonObject couponById(String id) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(400, "COUPON_NOT_FOUND", "No coupon " + id);
    }

    /** The coupon's stores as the app reads them (strings); all active stores when it names none. */
    private JsonArray couponStores(JsonObject coupon) {
        JsonArray out = new JsonArray();
        JsonArray ids = coupon.getAsJsonArray("storeIds");
        for (JsonElement e : data.getAsJsonArray("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (ids.size() > 0 ? ids.contains(s.get("storeOid")) : "ACTIVE".equals(s.get("status").getAsString())) {
                out.add(s.get("storeOid").getAsString());
            }
        }
        return out;
    }

    private JsonObject couponDetail(HttpExchange ex, JsonObject body) {
        return couponDetailOf(ex, requireUser(ex));
    }

    /** The guest twin (api/ns/coupon/unsec/v1/getCoupon): the same Coupon, redeemed by no one and for no user. */
    private JsonObject couponDetailUnsec(HttpExchange ex, JsonObject body) {
        return couponDetailOf(ex, null);
    }

    private JsonObject couponDetailOf(HttpExchange ex, JsonObject user) {
        JsonObject coupon = couponById(query(ex).getOrDefault("couponOid", "").trim());
        boolean redeemed = user != null && redeemedCoupons.getOrDefault(user.get("customerId").getAsString(), Set.of())
                .contains(coupon.get("couponId").getAsInt());
        JsonObject o = coupon.deepCopy();
        o.remove("storeIds");
        o.addProperty("expiryDate", coupon.get("expiryDate").getAsString() + " 23:59:59");
        o.add("eligibleStoreOids", couponStores(coupon));
        o.addProperty("redeemStatus", redeemed);
        o.addProperty("userId", user == null ? "" : user.get("customerId").getAsString());
        return o;
    }

    private JsonObject couponProducts(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        return couponProductsUnsec(ex, body);
    }

    /** The guest twin (api/ns/coupon/unsec/v1/getCouponProducts) answers the same, without a token. */
    private JsonObject couponProductsUnsec(HttpExchange ex, JsonObject body) {
        JsonObject coupon = couponById(query(ex).getOrDefault("couponOid", "").trim());
        JsonObject rule = data.getAsJsonObject("loyalty").getAsJsonObject("couponProducts")
                .getAsJsonObject(coupon.get("couponId").getAsString());
        JsonObject o = new JsonObject();
        o.add("couponDiscountType", coupon.get("couponType"));
        o.add("couponOid", coupon.get("couponId"));
        o.add("eligibleProductSkus", rule == null ? new JsonArray() : rule.get("eligibleProductSkus"));
        o.add("eligibleStoreOids", couponStores(coupon));
        o.addProperty("excludeSku", rule != null && rule.get("excludeSku").getAsBoolean());
        return o;
    }

    // ---------------------------------------------------------------- payment and order confirmation
    // POST api/ns/order/v8/initiate ({requestData: AES CartInitiateModel} -> {data: AES BillDetailsModel}),
    // POST api/ns/order/v2/place (PaymentTransaction -> the placed order's id and status),
    // POST api/ns/order/v6/get adds the order's tracking (addOrderTracking),
    // GET api/ns/faq/v1/get/txnFaq ?region (FaqResponseModel {faq: [TrackFaq], timeStamp}).

    /** txnOid -> an order initiated but not yet placed (its customerId inside) */
    private final Map<Long, JsonObject> initiatedOrders = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextTxnOid = new java.util.concurrent.atomic.AtomicLong();

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /**
     * The cart's order: line items (productSku, quantity > 0), the store (storeId = code or oid, or
     * storeOid) and deliveryType. The subtotal is priced from the menu (each SKU's price, add-ons
     * included), less the discount of the coupon on the customer's cart; the bill adds orderPayment's tax
     * and delivery charge; the customer's points and e-wallet come
     * back as the payment options, and cash on delivery where orderPayment.codDeliveryTypes allows it.
     */
    private JsonObject orderInitiate(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject req;
        try {
            req = JsonParser.parseString(decrypt(str(body, "requestData"), "requestData")).getAsJsonObject();
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            throw new ApiError(400, "BAD_REQUEST", "requestData is not a JSON object");
        }
        JsonObject conf = data.getAsJsonObject("orderPayment");
        JsonArray items = req.has("lineItems") && req.get("lineItems").isJsonArray() ? req.getAsJsonArray("lineItems") : new JsonArray();
        if (items.size() == 0) throw new ApiError(400, "EMPTY_CART", "The cart has no items");
        int count = 0;
        double subTotal = 0;
        List<Double> lineTotals = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject li = e.getAsJsonObject();
            int q = li.has("quantity") && !li.get("quantity").isJsonNull() ? li.get("quantity").getAsInt() : 0;
            if (q <= 0 || orEmpty(str(li, "productSku")).isBlank()) {
                throw new ApiError(400, "INVALID_ITEM", "Each item needs a productSku and a quantity above 0");
            }
            count += q;
            // Priced from the menu: the size's price plus its add-ons' (each addonSku x its quantity; a free one costs nothing).
            double addons = 0;
            if (li.has("transactionItemAddons") && li.get("transactionItemAddons").isJsonArray()) {
                for (JsonElement a : li.getAsJsonArray("transactionItemAddons")) {
                    if (a.getAsJsonObject().has("isFreeProduct") && a.getAsJsonObject().get("isFreeProduct").getAsBoolean()) continue;
                    addons += menuPrice(str(a.getAsJsonObject(), "addonSku")) * num(a.getAsJsonObject(), "quantity", 1);
                }
            }
            lineTotals.add(q * (menuPrice(str(li, "productSku")) + addons));
            subTotal += lineTotals.get(lineTotals.size() - 1);
        }
        String storeKey = str(req, "storeId") != null ? str(req, "storeId") : str(req, "storeOid");
        JsonObject store = storeKey == null ? null : findStore(storeKey.trim());
        if (store == null || !"ACTIVE".equalsIgnoreCase(store.get("status").getAsString())) {
            throw new ApiError(400, "INVALID_STORE", (store == null ? "Store " + storeKey : store.get("storeName").getAsString()) + " is not taking orders");
        }
        String type = orEmpty(str(req, "deliveryType")).trim().toUpperCase();
        if (type.isEmpty()) type = "DELIVERY";
        if (type.equals("DELIVERY") && !store.get("deliveryAvailable").getAsBoolean()
                || type.equals("PICKUP") && !store.get("pickupAvailable").getAsBoolean()) {
            throw new ApiError(400, "DELIVERY_TYPE_UNAVAILABLE", store.get("storeName").getAsString() + " does not offer " + type);
        }
        subTotal = money(subTotal);
        // The discount of the coupon on the customer's cart (shoppingCart/v5/itemScan, coupon redeem), on this subtotal.
        JsonObject coupon = cartCoupons.get(user.get("customerId").getAsString());
        double discount = coupon == null ? 0 : couponDiscount(coupon, subTotal, store.get("storeOid").getAsInt());
        double tax = money((subTotal - discount) * conf.get("taxPercent").getAsDouble() / 100);
        JsonObject charges = conf.getAsJsonObject("deliveryCharge");
        double delivery = charges.has(type) ? charges.get(type).getAsDouble() : 0;
        double bill = money(subTotal - discount + tax + delivery);
        boolean cod = false;
        for (JsonElement t : conf.getAsJsonArray("codDeliveryTypes")) cod |= t.getAsString().equals(type);

        nextTxnOid.compareAndSet(0, maxTxnOid() + 1);
        long txnOid = nextTxnOid.getAndIncrement();
        String currency = settings.get("currency").getAsString();
        JsonObject order = new JsonObject();
        order.add("customerId", user.get("customerId"));
        order.addProperty("txnOid", txnOid);
        order.addProperty("transactionId", "TXN-" + txnOid);
        order.addProperty("deliveryType", type);
        // Where and when the order is for, under the keys the order reads (ReorderDataModel,
        // PastOrder) parse: the table of a dine-in order, the delivery address, and the time
        // (yyyy-MM-dd HH:mm:ss) a scheduled order is for.
        if (str(req, "tableNumber") != null && !str(req, "tableNumber").isBlank()) order.addProperty("tableNumber", str(req, "tableNumber").trim());
        if (req.has("deliveryAddress") && req.get("deliveryAddress").isJsonObject()) order.add("deliveryAddress", req.get("deliveryAddress"));
        boolean scheduled = req.has("isIsScheduled") && !req.get("isIsScheduled").isJsonNull() && req.get("isIsScheduled").getAsBoolean();
        String scheduledTime = orEmpty(str(req, "scheduledTime")).trim();
        if (scheduled && !scheduledTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            throw new ApiError(400, "INVALID_SCHEDULE", "scheduledTime must be yyyy-MM-dd HH:mm:ss for a scheduled order");
        }
        order.addProperty("isScheduled", scheduled);
        order.addProperty("scheduledTime", scheduled ? scheduledTime : "");
        order.add("storeOid", store.get("storeOid"));
        order.addProperty("subTotal", money(subTotal));
        order.addProperty("discount", money(discount));
        order.addProperty("totalTax", tax);
        order.addProperty("deliveryCharge", delivery);
        order.addProperty("billAmount", bill);
        order.addProperty("noOfProducts", count);
        order.addProperty("isCod", cod);
        // The app sends no per-line prices: each line is priced as above, and gets the tax's and discount's share by its price.
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject li = e.getAsJsonObject().deepCopy();
            double lineTotal = lineTotals.get(lines.size());
            double share = subTotal > 0 ? lineTotal / subTotal : 0;
            li.addProperty("totalPrice", money(lineTotal));
            li.addProperty("netPrice", money(lineTotal / li.get("quantity").getAsInt()));
            li.addProperty("tax", money(tax * share));
            li.addProperty("discount", money(discount * share));
            li.addProperty("packageCost", 0.0);
            // The line's add-ons as the order's lines show them (addOnBean: each add-on's quantity on the whole
            // line, the price of one) and a reorder puts them back in the cart; a free one costs nothing.
            JsonArray addOns = new JsonArray();
            if (li.has("transactionItemAddons") && li.get("transactionItemAddons").isJsonArray()) {
                for (JsonElement a : li.getAsJsonArray("transactionItemAddons")) {
                    JsonObject chosen = a.getAsJsonObject();
                    JsonObject addon = catalogueAddonOf(str(chosen, "addonSku"));
                    boolean free = chosen.has("isFreeProduct") && chosen.get("isFreeProduct").getAsBoolean();
                    JsonObject bean = new JsonObject();
                    bean.add("addOnId", addon.get("addonOid"));
                    bean.add("addOnName", addon.get("addonName"));
                    bean.add("addonSku", addon.get("skuCode"));
                    bean.addProperty("price", free ? 0.0 : addon.get("displayPrice").getAsDouble());
                    bean.addProperty("quantity", (int) num(chosen, "quantity", 1) * li.get("quantity").getAsInt());
                    addOns.add(bean);
                }
            }
            li.add("addOnBean", addOns);
            // The app sends each line's SKU only: the line names the menu catalogue's product of that SKU.
            JsonObject product = catalogueProductOf(str(li, "productSku"));
            if (product != null) {
                li.add("productOid", product.get("productId"));
                li.add("productName", product.get("productName"));
                li.add("productType", product.get("productType"));
                li.addProperty("imgPath", imageUrl("menu/" + product.get("productId").getAsString() + ".jpg"));
            }
            lines.add(li);
        }
        order.add("lineItems", lines);
        initiatedOrders.put(txnOid, order);

        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.addProperty("txnId", "TXN-" + txnOid);
        o.addProperty("subTotalPrice", money(subTotal));
        o.addProperty("grossPrice", money(subTotal));
        o.addProperty("totalDiscountPrice", money(discount));
        o.addProperty("couponDiscountPrice", money(discount));
        o.addProperty("totalTax", tax);
        o.addProperty("deliveryCharge", delivery);
        o.addProperty("totalPrice", bill);
        o.addProperty("roundedTotalPrice", (double) Math.round(bill));
        o.addProperty("billAmount", bill);
        o.addProperty("currency", currency);
        o.add("firstname", user.get("firstName"));
        o.add("email", user.get("emailId"));
        o.addProperty("phoneNumber", mobileOf(user));
        o.addProperty("isCod", cod);
        o.addProperty("productInfo", count + " item(s) from " + store.get("storeName").getAsString());
        o.addProperty("timestamp", (double) now());
        o.addProperty("message", "Order initiated");
        int points = 0;
        double worth = 0;
        for (JsonElement e : user.getAsJsonArray("points")) {
            points += e.getAsJsonObject().get("points").getAsInt();
            worth += e.getAsJsonObject().get("pointsValue").getAsDouble();
        }
        JsonArray wallet = new JsonArray();
        JsonObject pts = new JsonObject();
        pts.addProperty("redeemType", "POINTS");
        pts.addProperty("rewardValue", points);
        pts.addProperty("rewardWorth", (int) Math.floor(worth));
        pts.addProperty("minimumRedeemLimit", 0);
        wallet.add(pts);
        o.add("customerWallet", wallet);
        JsonArray ewallet = new JsonArray();
        if (user.get("walletCreated").getAsBoolean()) {
            JsonObject w = new JsonObject();
            w.add("currentBalance", user.get("ewalletBalance"));
            w.addProperty("currencyCode", currency);
            w.add("merchantEwalletOID", conf.get("merchantEwalletOid"));
            w.add("userOid", user.get("customerId"));
            w.add("userID", user.get("customerId"));
            w.add("registeredEmail", user.get("emailId"));
            w.addProperty("registeredMobile", mobileOf(user));
            ewallet.add(w);
        }
        o.add("customerEwallet", ewallet);
        JsonObject sealed = new JsonObject();
        sealed.addProperty("data", encrypt(o.toString()));
        return sealed;
    }

    /**
     * The store [storeOid] gets [status] as the chain would set it: ACTIVE takes orders, CLOSED (as
     * Jayanagar is seeded) none from now on. A test's own call; false when there is no such store.
     */
    public boolean setStoreStatus(int storeOid, String status) {
        JsonObject store = findStore(String.valueOf(storeOid));
        if (store == null) return false;
        synchronized (data) {
            store.addProperty("status", status);
        }
        return true;
    }

    /**
     * The menu's price of the size [sku] becomes [price], as the chain would change it: carts and
     * orders priced from now on ask it. A test's own call; false when the menu has no such size.
     */
    public boolean setMenuPrice(String sku, double price) {
        synchronized (data) {
            JsonObject product = catalogueProductOf(sku);
            if (product == null) return false;
            for (JsonElement v : product.getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("skuCode").getAsString().equalsIgnoreCase(sku)) v.getAsJsonObject().addProperty("storePrice", price);
            }
            return true;
        }
    }

    /** The menu catalogue's product that has a size of [sku], or null. */
    private JsonObject catalogueProductOf(String sku) {
        for (JsonElement p : data.getAsJsonObject("menuCatalog").getAsJsonArray("products")) {
            for (JsonElement v : p.getAsJsonObject().getAsJsonArray("variants")) {
                if (v.getAsJsonObject().get("skuCode").getAsString().equalsIgnoreCase(sku)) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The menu catalogue's add-on of [sku] (priced before, so there is one). */
    private JsonObject catalogueAddonOf(String sku) {
        for (JsonElement p : data.getAsJsonObject("menuCatalog").getAsJsonArray("products")) {
            for (JsonElement a : p.getAsJsonObject().getAsJsonArray("addons")) {
                if (a.getAsJsonObject().get("skuCode").getAsString().equalsIgnoreCase(orEmpty(sku).trim())) return a.getAsJsonObject();
            }
        }
        throw new ApiError(400, "NOT_ON_MENU", "No add-on " + sku + " on the menu");
    }

    /** The menu's price of a size (its variant's skuCode) or of an add-on (its skuCode); 400 when the menu has no such SKU. */
    private double menuPrice(String sku) {
        for (JsonElement p : data.getAsJsonObject("menuCatalog").getAsJsonArray("products")) {
            for (String list : new String[]{"variants", "addons"}) {
                for (JsonElement v : p.getAsJsonObject().getAsJsonArray(list)) {
                    if (v.getAsJsonObject().get("skuCode").getAsString().equalsIgnoreCase(orEmpty(sku).trim())) {
                        return v.getAsJsonObject().get(list.equals("variants") ? "storePrice" : "displayPrice").getAsDouble();
                    }
                }
            }
        }
        // The customer reads this description (the cart shows a refused order in the backend's words).
        throw new ApiError(400, "NOT_ON_MENU", "An item in your cart is no longer on the menu");
    }

    private long maxTxnOid() {
        long max = 0;
        for (JsonElement e : data.getAsJsonArray("orders")) max = Math.max(max, e.getAsJsonObject().get("txnOid").getAsLong());
        return max;
    }

    /**
     * PaymentTransaction {txnOid, paidAmount, tenderDetails [{tenderCode, tenderValue}]} for the
     * user's initiated order: the tenders must add up to paidAmount and cover the bill; T100 (cash)
     * only where the order allows cash on delivery, TW01 comes off the e-wallet balance. The order
     * then joins the user's orders as "Order Placed".
     */
    private JsonObject orderPlace(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        long txnOid = Long.parseLong(required(body, "txnOid"));
        JsonObject order = initiatedOrders.get(txnOid);
        if (order == null || !order.get("customerId").equals(user.get("customerId"))) {
            throw new ApiError(400, "ORDER_NOT_FOUND", "No initiated order " + txnOid);
        }
        JsonArray tenders = body.has("tenderDetails") && body.get("tenderDetails").isJsonArray() ? body.getAsJsonArray("tenderDetails") : new JsonArray();
        JsonObject codes = data.getAsJsonObject("orderPayment").getAsJsonObject("tenderCodes");
        double sum = 0, wallet = 0;
        for (JsonElement e : tenders) {
            JsonObject t = e.getAsJsonObject();
            String code = orEmpty(str(t, "tenderCode"));
            if (!codes.has(code)) throw new ApiError(400, "INVALID_TENDER", "Unknown tender " + code);
            if (code.equals("T100") && !order.get("isCod").getAsBoolean()) {
                throw new ApiError(400, "COD_NOT_ALLOWED", "Cash on delivery is not offered for this order");
            }
            double v = t.get("tenderValue").getAsDouble();
            if (code.equals("TW01")) wallet += v;
            sum += v;
        }
        double paid = body.has("paidAmount") && !body.get("paidAmount").isJsonNull() ? body.get("paidAmount").getAsDouble() : 0;
        double bill = order.get("billAmount").getAsDouble();
        if (tenders.size() == 0 || Math.abs(sum - paid) > 0.005) {
            throw new ApiError(400, "TENDER_MISMATCH", "The tenders do not add up to the paid amount");
        }
        if (paid + 0.005 < bill) throw new ApiError(400, "UNDERPAID", "Paid " + money(paid) + " of a bill of " + bill);
        synchronized (user) {
            double balance = user.get("ewalletBalance").getAsDouble();
            if (wallet > balance + 0.005) throw new ApiError(400, "LOW_WALLET_BALANCE", "The wallet balance is " + balance);
            if (wallet > 0) user.addProperty("ewalletBalance", money(balance - wallet));
        }
        initiatedOrders.remove(txnOid);
        takeHeldPoints(user, order);
        checkOutCart(user);
        JsonObject placed = order.deepCopy();
        placed.remove("isCod");
        placed.addProperty("orderStatus", "PLACED");
        placed.addProperty("currentAppStatus", placedStatus(placed));
        placed.addProperty("channelType", "APP");
        placed.addProperty("paidAmount", money(paid));
        placed.add("tenderDetails", tenders.deepCopy());
        placed.addProperty("txnDate", java.time.LocalDateTime.now(zone()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        synchronized (data) {
            data.getAsJsonArray("orders").add(placed);
        }
        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.add("transactionId", placed.get("transactionId"));
        o.add("orderStatus", placed.get("orderStatus"));
        o.add("currentAppStatus", placed.get("currentAppStatus"));
        o.addProperty("billAmount", bill);
        o.addProperty("paidAmount", money(paid));
        o.addProperty("message", "Order placed");
        o.addProperty("timestamp", now());
        return o;
    }

    /**
     * The app status of an order just placed: "Scheduled Order" for one scheduled for later (the
     * status the app's live orders and receipt look for), else "Order Placed".
     */
    private static String placedStatus(JsonObject placed) {
        return placed.has("isScheduled") && placed.get("isScheduled").getAsBoolean() ? "Scheduled Order" : "Order Placed";
    }

    /**
     * The points held on the user's order (blockOnOrder) are spent: they come off the user's points,
     * and the point ledger (points summary, reward history) gets the redemption.
     */
    private void takeHeldPoints(JsonObject user, JsonObject order) {
        if (!order.has("pointsBlocked")) return;
        synchronized (user) {
            JsonObject pts = user.getAsJsonArray("points").get(0).getAsJsonObject();
            pts.addProperty("points", pts.get("points").getAsInt() - order.get("pointsBlocked").getAsInt());
            pts.addProperty("pointsValue", money(pts.get("pointsValue").getAsDouble() - order.get("pointsWorthBlocked").getAsDouble()));
            ledgerRedemption(user, order.get("transactionId"), order.get("pointsBlocked").getAsInt());
        }
    }

    /** The point ledger (points summary, reward history) gets a redemption of the user's points today. */
    private void ledgerRedemption(JsonObject user, JsonElement transactionId, int points) {
        JsonObject pts = user.getAsJsonArray("points").get(0).getAsJsonObject();
        JsonObject row = new JsonObject();
        row.add("transactionId", transactionId);
        row.addProperty("txnType", "REDEEM");
        row.addProperty("daysAgo", 0);
        row.addProperty("time", java.time.LocalTime.now(zone()).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
        row.addProperty("points", points);
        row.add("brandId", pts.get("brandId"));
        row.add("region", pts.get("region"));
        JsonObject ledgers = data.getAsJsonObject("loyalty").getAsJsonObject("pointLedger");
        String id = user.get("customerId").getAsString();
        if (!ledgers.has(id)) ledgers.add(id, new JsonArray());
        ledgers.getAsJsonArray(id).add(row);
    }

    /** The user's cart is checked out with the placed order: its lines and the coupon on it go. */
    private void checkOutCart(JsonObject user) {
        carts.remove(user.get("customerId").getAsString());
        cartCoupons.remove(user.get("customerId").getAsString());
    }

    /**
     * The store moves the placed order [transactionId] on to the next tracking step of its delivery
     * type (orderPayment.trackingSteps), reached now; the last step finishes it (orderStatus DELIVERED,
     * COMPLETED). The stand-in's only way for an order to move on (a test's own call, as the store's
     * staff would); false when there is no such order or it is at its last step.
     */
    public boolean advanceOrder(String transactionId) {
        JsonObject steps = data.getAsJsonObject("orderPayment").getAsJsonObject("trackingSteps");
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray("orders")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("transactionId").getAsString().equals(transactionId)) continue;
                String type = t.get("deliveryType").getAsString();
                JsonArray list = steps.has(type) ? steps.getAsJsonArray(type) : steps.getAsJsonArray("default");
                int at = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsString().equalsIgnoreCase(t.get("currentAppStatus").getAsString())) at = i;
                }
                // A scheduled order ("Scheduled Order", before the first step) moves on to the first step.
                if (at < 0 && !"Scheduled Order".equalsIgnoreCase(t.get("currentAppStatus").getAsString()) || at + 1 >= list.size()) return false;
                String next = list.get(at + 1).getAsString();
                t.addProperty("currentAppStatus", next);
                t.addProperty("orderStatus", next.toUpperCase().replace(' ', '_'));
                if (!t.has("statusTimes")) t.add("statusTimes", new JsonObject());
                t.getAsJsonObject("statusTimes").addProperty(next,
                        java.time.LocalDateTime.now(zone()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                return true;
            }
        }
        return false;
    }

    /**
     * Adds to an order's ReorderDataModel what the confirmation and receipt screens read beyond the
     * order detail: what was paid and how, tax, delivery charge, the order date and the tracking
     * steps of its delivery type with the current one marked.
     */
    private void addOrderTracking(JsonObject order, JsonObject o) {
        o.add("paidAmount", order.has("paidAmount") ? order.get("paidAmount") : order.get("billAmount"));
        if (order.has("totalTax")) o.add("totalTax", order.get("totalTax"));
        o.add("totalDeliveryCharge", order.get("deliveryCharge"));
        o.add("tenderDetails", order.has("tenderDetails") ? order.get("tenderDetails") : new JsonArray());
        o.add("txnDate", order.get("txnDate"));
        o.addProperty("freeSpinEarned", false);
        // The time left until the order is ready or arrives, as HH:mm:ss (the app counts it down
        // from its minutes and seconds): the estimate of the order's current step, 0 when none.
        JsonObject eta = data.getAsJsonObject("orderPayment").getAsJsonObject("stepMinutes");
        String current = order.get("currentAppStatus").getAsString();
        int minutes = eta.has(current) ? eta.get(current).getAsInt() : 0;
        o.addProperty("timerValue", String.format("%02d:%02d:00", minutes / 60, minutes % 60));
        JsonObject steps = data.getAsJsonObject("orderPayment").getAsJsonObject("trackingSteps");
        String type = order.get("deliveryType").getAsString();
        // When each step was reached (yyyy-MM-dd HH:mm:ss, as the app reads orderTime): the order's
        // statusTimes, the first step at the order's txnDate; a step not reached has none.
        JsonObject times = order.has("statusTimes") ? order.getAsJsonObject("statusTimes") : new JsonObject();
        // Who brings the order and the number the tracking screen's call dials (driverName,
        // driverMobileNo): the order's store's contact, as its store delivers its own orders.
        JsonObject store = findStore(order.get("storeOid").getAsString());
        JsonObject contact = store != null && store.has("contactPerson") ? store.getAsJsonObject("contactPerson") : new JsonObject();
        JsonArray tracking = new JsonArray();
        for (JsonElement st : steps.has(type) ? steps.getAsJsonArray(type) : steps.getAsJsonArray("default")) {
            JsonObject step = new JsonObject();
            step.add("orderStatus", st);
            step.add("driverName", contact.get("name"));
            step.add("driverMobileNo", contact.get("phoneNumber"));
            step.addProperty("currentOrderStatus", st.getAsString().equalsIgnoreCase(order.get("currentAppStatus").getAsString()));
            if (times.has(st.getAsString())) step.add("orderTime", times.get(st.getAsString()));
            else if (tracking.size() == 0) step.add("orderTime", order.get("txnDate"));
            tracking.add(step);
        }
        o.add("transactionStatusDetails", tracking);
    }

    /** Query region (optional): the active order-help FAQs, those of every region and of that one. */
    private JsonObject txnFaq(HttpExchange ex, JsonObject body) {
        requireUser(ex);
        String region = query(ex).getOrDefault("region", "").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("orderHelpFaqs")) {
            JsonObject f = e.getAsJsonObject();
            String r = orEmpty(str(f, "region"));
            if (!"ACTIVE".equalsIgnoreCase(str(f, "status")) || !(r.isEmpty() || r.equalsIgnoreCase(region))) continue;
            JsonObject faq = new JsonObject();
            faq.add("faqId", f.get("faqId"));
            faq.add("question", f.get("question"));
            faq.add("answer", f.get("answer"));
            faq.add("status", f.get("status"));
            list.add(faq);
        }
        JsonObject o = new JsonObject();
        o.add("faq", list);
        o.addProperty("timeStamp", now());
        return o;
    }

    // ---------------------------------------------------------------- cart & checkout
    // POST api/ns/shoppingCart/v9/setItems (ItemAddCartModel -> CartModel), api/ns/shoppingCart/v5/itemScan
    // (ScanItemModel with a coupon code -> ItemScanResponseModel), both with body and 200 answer
    // AES-wrapped as the app's network module has them; api/ns/coupon/v1/redeem/coupon
    // (CouponRedeemReqModel -> CouponRedeemResModel), api/ns/order/pos/cart/v1/get (GetCartRequest ->
    // GetCartResponse), api/ns/order/v2/blockRewards (BlockRequest -> BlockResponse),
    // api/ns/order/v1/unblockRewards (UnblockRequest -> CommonRes), api/ns/order/v1/getRewardWorths
    // (RewardWorthModel). The cart is kept per customer in memory and its lines priced from the menu
    // (quantity x (the SKU's price + its add-ons')); a coupon applied to it discounts it by data.json's
    // "cartCouponRules"; tax is "cartBilling".taxPercent. POS bills are data.json's "cartPosTransactions";
    // points are worth the customer's "points" pointsValue, less what other bills hold blocked.

    /** customerId -> the last priced cart (CartModel JSON); customerId -> coupon applied to the cart */
    private final Map<String, JsonObject> carts = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> cartCoupons = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> guestCustomers = new HashMap<>();
    /** txnOid -> rupee worth of points blocked on that bill */
    private final Map<Integer, Double> blockedWorth = new ConcurrentHashMap<>();

    private static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    private static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsDouble();
    }

    private double taxPercent() {
        return data.getAsJsonObject("cartBilling").get("taxPercent").getAsDouble();
    }

    /** The coupon's discount on a subtotal; an ApiError (the customer's message) when it does not apply. */
    private double couponDiscount(JsonObject coupon, double subTotal, int storeOid) {
        JsonObject rule = data.getAsJsonObject("cartCouponRules").getAsJsonObject(coupon.get("couponId").getAsString());
        String code = coupon.get("couponCode").getAsString();
        if (rule == null) throw new ApiError(400, "COUPON_NOT_APPLICABLE", "Coupon " + code + " cannot be used in the cart");
        String today = LocalDate.now(zone()).toString();
        if (!"ACTIVE".equalsIgnoreCase(str(coupon, "status")) || today.compareTo(coupon.get("startDate").getAsString()) < 0
                || today.compareTo(coupon.get("expiryDate").getAsString()) > 0) {
            throw new ApiError(400, "COUPON_EXPIRED", "Coupon " + code + " has expired");
        }
        JsonArray stores = coupon.getAsJsonArray("storeIds");
        if (storeOid > 0 && stores.size() > 0 && !stores.contains(new com.google.gson.JsonPrimitive(storeOid))) {
            throw new ApiError(400, "COUPON_NOT_FOR_STORE", "Coupon " + code + " is not valid at this store");
        }
        double min = num(rule, "minOrder", 0);
        if (subTotal < min) throw new ApiError(400, "COUPON_MIN_ORDER", "Add items worth " + round2(min - subTotal) + " more to use " + code);
        double off = rule.has("percent") ? subTotal * rule.get("percent").getAsDouble() / 100.0 : num(rule, "flat", 0);
        if (rule.has("maxDiscount")) off = Math.min(off, rule.get("maxDiscount").getAsDouble());
        return round2(Math.min(off, subTotal));
    }

    /** Prices the lines of an ItemAddCartModel for the user: the CartModel the app parses. */
    private JsonObject priceCart(JsonObject user, JsonObject request) {
        String customer = user.get("customerId").getAsString();
        String storeId = str(request, "storeOid");
        JsonObject store = storeId == null ? null : findStore(storeId);
        if (store == null || !"ACTIVE".equalsIgnoreCase(str(store, "status"))) {
            throw new ApiError(400, "STORE_NOT_AVAILABLE", "The store is not taking orders");
        }
        JsonArray in = request.has("lineItems") && request.get("lineItems").isJsonArray() ? request.getAsJsonArray("lineItems") : new JsonArray();
        if (in.size() == 0) throw new ApiError(400, "EMPTY_CART", "The cart has no items");
        JsonArray lines = new JsonArray();
        double subTotal = 0;
        int count = 0, oid = 1;
        for (JsonElement e : in) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            int qty = (int) num(line, "quantity", 0);
            if (qty <= 0) throw new ApiError(400, "BAD_QUANTITY", "Quantity of " + str(line, "productName") + " must be at least 1");
            double unit = menuPrice(str(line, "productSku"));
            double addons = 0;
            if (line.has("shoppingCartItemAddons") && line.get("shoppingCartItemAddons").isJsonArray()) {
                for (JsonElement a : line.getAsJsonArray("shoppingCartItemAddons")) {
                    JsonObject addon = a.getAsJsonObject();
                    addons += menuPrice(str(addon, "addonSku")) * num(addon, "quantity", 1);
                }
            }
            // The add-ons chosen on the customise sheet, which the row carries (addon.customizeAddons): each enabled
            // one at its quantity per unit; a free group's cost nothing.
            JsonElement chosen = line.has("addon") && line.get("addon").isJsonObject() ? line.getAsJsonObject("addon").get("customizeAddons") : null;
            if (chosen != null && chosen.isJsonArray()) {
                for (JsonElement g : chosen.getAsJsonArray()) {
                    JsonObject group = g.getAsJsonObject();
                    if (group.has("isFreeProduct") && !group.get("isFreeProduct").isJsonNull() && group.get("isFreeProduct").getAsBoolean() || !group.has("addons") || !group.get("addons").isJsonArray()) continue;
                    for (JsonElement a : group.getAsJsonArray("addons")) {
                        JsonObject addon = a.getAsJsonObject();
                        if (addon.has("enabled") && addon.get("enabled").getAsBoolean()) addons += menuPrice(str(addon, "skuCode")) * num(addon, "quantity", 1);
                    }
                }
            }
            double total = round2(qty * (unit + addons));
            line.addProperty("shoppingCartItemOid", oid++);
            line.addProperty("productUnitPrice", unit);
            line.addProperty("totalPrice", total);
            line.addProperty("payableAmount", total);
            line.addProperty("itemInStock", true);
            lines.add(line);
            subTotal += total;
            count += qty;
        }
        subTotal = round2(subTotal);
        int storeOid = store.get("storeOid").getAsInt();
        JsonObject coupon = cartCoupons.get(customer);
        double discount = 0;
        if (coupon != null) {
            try {
                discount = couponDiscount(coupon, subTotal, storeOid);
            } catch (ApiError notApplicable) {
                coupon = null;   // the cart changed so the coupon no longer applies: it comes off
                cartCoupons.remove(customer);
            }
        }
        double tax = round2((subTotal - discount) * taxPercent() / 100.0);
        double total = round2(subTotal - discount + tax);
        JsonObject bill = new JsonObject();
        bill.addProperty("grossPrice", subTotal);
        bill.addProperty("subTotalPrice", subTotal);
        bill.addProperty("couponDiscountPrice", discount);
        bill.addProperty("totalDiscountPrice", discount);
        bill.addProperty("totalTax", tax);
        bill.addProperty("deliveryCharge", 0.0);
        bill.addProperty("totalPrice", total);
        bill.addProperty("billAmount", total);
        bill.addProperty("roundedTotalPrice", (double) Math.round(total));
        bill.addProperty("currency", settings.get("currency").getAsString());
        JsonObject cart = new JsonObject();
        cart.addProperty("shoppingCartOid", user.get("customerId").getAsInt());
        cart.addProperty("storeOid", storeOid);
        String brandName = null;
        for (JsonElement b : data.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("brandOid").equals(store.get("brandOid"))) brandName = str(b.getAsJsonObject(), "brandName");
        }
        cart.addProperty("brandName", brandName);
        cart.addProperty("currencyCode", settings.get("currency").getAsString());
        cart.addProperty("cartStatus", "ACTIVE");
        cart.addProperty("noOfLineItems", count);
        cart.add("deliveryAvailable", store.get("deliveryAvailable"));
        cart.add("pickupAvailable", store.get("pickupAvailable"));
        cart.addProperty("couponName", coupon == null ? null : str(coupon, "couponTitle"));
        cart.addProperty("couponType", coupon == null ? null : str(coupon, "couponType"));
        cart.add("billDetails", bill);
        cart.add("ccdShoppingCartItemBean", lines);
        cart.add("request", request.deepCopy());
        carts.put(customer, cart);
        JsonObject answer = cart.deepCopy();
        answer.remove("request");
        return answer;
    }

    /** Their 200 answers go back as {"data": the JSON AES-encrypted}, which the app decrypts. */
    private JsonObject sealed(JsonObject answer) {
        JsonObject o = new JsonObject();
        o.addProperty("data", encrypt(answer.toString()));
        return o;
    }

    /** setItems and itemScan bodies come as {"requestData": the JSON AES-encrypted with the app's key}. */
    private JsonObject decryptedBody(JsonObject body) {
        if (!body.has("requestData")) return body;
        JsonElement el = JsonParser.parseString(decrypt(str(body, "requestData"), "requestData"));
        if (!el.isJsonObject()) throw new ApiError(400, "BAD_REQUEST", "requestData must hold a JSON object");
        return el.getAsJsonObject();
    }

    private JsonObject cartSetItems(HttpExchange ex, JsonObject body) {
        return sealed(priceCart(requireUser(ex), decryptedBody(body)));
    }

    /** Guest twin: the cart of the GUEST_USER_TOKEN header's guest. */
    private JsonObject cartSetItemsUnsec(HttpExchange ex, JsonObject body) {
        return sealed(priceCart(guestCustomer(ex), decryptedBody(body)));
    }

    /** The user behind the bearer token, else the GUEST_USER_TOKEN header's guest (the inbox and address list a guest opens too). */
    private JsonObject userOrGuest(HttpExchange ex) {
        try {
            return requireUser(ex);
        } catch (ApiError noUser) {
            return guestCustomer(ex);
        }
    }

    /** Each guest's cart stands under a customer number of its own; 401 when the guest token is unknown or expired. */
    private JsonObject guestCustomer(HttpExchange ex) {
        String guest = header(ex, "GUEST_USER_TOKEN");
        if (guest == null || !isGuestTokenValid(guest.trim())) throw new ApiError(401, "INVALID_GUEST_TOKEN", "Guest token unknown or expired");
        synchronized (guestCustomers) {
            return guestCustomers.computeIfAbsent(guest.trim(), g -> {
                JsonObject o = new JsonObject();
                o.addProperty("customerId", 900001 + guestCustomers.size());
                return o;
            });
        }
    }

    /** {couponId}: the coupon goes on the customer's cart (re-priced) and counts as redeemed. */
    private JsonObject cartRedeemCoupon(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String customer = user.get("customerId").getAsString();
        String id = required(body, "couponId");
        JsonObject coupon = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponId").getAsString().equals(id)) coupon = e.getAsJsonObject();
        }
        if (coupon == null) throw new ApiError(400, "COUPON_NOT_FOUND", "No coupon " + id);
        if (redeemedCoupons.getOrDefault(customer, Set.of()).contains(coupon.get("couponId").getAsInt())) {
            throw new ApiError(400, "COUPON_USED", "Coupon " + coupon.get("couponCode").getAsString() + " has already been used");
        }
        JsonObject cart = carts.get(customer);
        double subTotal = cart == null ? 0 : cart.getAsJsonObject("billDetails").get("subTotalPrice").getAsDouble();
        couponDiscount(coupon, subTotal, cart == null ? 0 : cart.get("storeOid").getAsInt());
        cartCoupons.put(customer, coupon);
        redeemedCoupons.computeIfAbsent(customer, k -> ConcurrentHashMap.newKeySet()).add(coupon.get("couponId").getAsInt());
        if (cart != null) priceCart(user, cart.getAsJsonObject("request"));
        JsonObject o = new JsonObject();
        o.addProperty("couponCode", coupon.get("couponCode").getAsString());
        o.addProperty("timeStamp", System.currentTimeMillis());
        return o;
    }

    private JsonObject cartItemScan(HttpExchange ex, JsonObject body) {
        return sealed(scanCoupon(requireUser(ex), body));
    }

    /** Guest twin: the guest's cart; the app sends and reads this path's body plain. */
    private JsonObject cartItemScanUnsec(HttpExchange ex, JsonObject body) {
        return scanCoupon(guestCustomer(ex), body);
    }

    /** ScanItemModel {couponCode, shoppingCartOid}: the coded coupon is checked against the customer's cart and put on it. */
    private JsonObject scanCoupon(JsonObject user, JsonObject body) {
        String customer = user.get("customerId").getAsString();
        body = decryptedBody(body);
        String code = required(body, "couponCode");
        JsonObject cart = carts.get(customer);
        if (cart == null || !cart.get("shoppingCartOid").getAsString().equals(str(body, "shoppingCartOid"))) {
            throw new ApiError(400, "NO_CART", "Add items to the cart before applying a coupon");
        }
        JsonObject coupon = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("couponCode").getAsString().equalsIgnoreCase(code)) coupon = e.getAsJsonObject();
        }
        if (coupon == null) throw new ApiError(400, "INVALID_COUPON", "Coupon " + code + " is not valid");
        JsonObject bill = cart.getAsJsonObject("billDetails");
        couponDiscount(coupon, bill.get("subTotalPrice").getAsDouble(), cart.get("storeOid").getAsInt());
        cartCoupons.put(customer, coupon);
        JsonObject priced = priceCart(user, cart.getAsJsonObject("request")).getAsJsonObject("billDetails");
        JsonObject o = new JsonObject();
        o.addProperty("couponCode", coupon.get("couponCode").getAsString());
        o.addProperty("couponEligible", true);
        o.addProperty("isCouponValid", "true");
        o.add("storeOid", cart.get("storeOid"));
        o.add("userId", user.get("customerId"));
        o.add("totalDiscount", priced.get("totalDiscountPrice"));
        o.add("payableAmount", priced.get("totalPrice"));
        o.add("roundedTotalPrice", priced.get("roundedTotalPrice"));
        o.addProperty("resDateTime", Instant.now().toString());
        return o;
    }

    /** The store bill (of "cartPosTransactions" or "posCarts") with that txnOid, the user's own; 400 when unknown. */
    private JsonObject posBill(JsonObject user, String txnOid) {
        JsonObject t = anyPosBill(txnOid);
        if (t != null && t.get("customerId").equals(user.get("customerId"))) return t;
        throw new ApiError(400, "TXN_NOT_FOUND", "No bill " + txnOid + " for this customer");
    }

    /** The bill's total before points: Σ quantity × unit price, plus tax. */
    private double[] posTotals(JsonObject bill) {
        double sub = 0;
        for (JsonElement e : bill.getAsJsonArray("lineItems")) {
            JsonObject l = e.getAsJsonObject();
            sub += l.get("quantity").getAsInt() * l.get("unitPrice").getAsDouble();
        }
        sub = round2(sub);
        double tax = round2(sub * taxPercent() / 100.0);
        return new double[] {sub, tax, round2(sub + tax)};
    }

    /** Rupee worth of the user's points, less what is blocked on bills other than txnOid. */
    private double pointsWorthFree(JsonObject user, int txnOid) {
        double worth = 0;
        for (JsonElement p : user.getAsJsonArray("points")) worth += p.getAsJsonObject().get("pointsValue").getAsDouble();
        for (String key : new String[]{"cartPosTransactions", "posCarts"}) for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject t = e.getAsJsonObject();
            int oid = t.get("txnOid").getAsInt();
            if (oid != txnOid && t.get("customerId").equals(user.get("customerId"))) worth -= blockedWorth.getOrDefault(oid, 0.0);
        }
        return round2(Math.max(worth, 0));
    }

    private JsonObject posCart(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject bill = posBill(user, required(body, "txnOid"));
        int txnOid = bill.get("txnOid").getAsInt();
        double[] t = posTotals(bill);
        double blocked = blockedWorth.getOrDefault(txnOid, 0.0);
        double worth = pointsWorthFree(user, txnOid) - blocked;
        JsonArray lines = new JsonArray();
        for (JsonElement e : bill.getAsJsonArray("lineItems")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("totalPrice", round2(l.get("quantity").getAsInt() * l.get("unitPrice").getAsDouble()));
            lines.add(l);
        }
        JsonObject store = findStore(bill.get("storeOid").getAsString());
        JsonObject s = new JsonObject();
        s.add("storeOid", store.get("storeOid"));
        s.add("storeName", store.get("storeName"));
        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.add("transactionId", bill.get("transactionId"));
        o.add("store", s);
        o.add("lineItems", lines);
        o.addProperty("subTotal", t[0]);
        o.addProperty("totalDiscount", 0.0);
        o.addProperty("totalTax", t[1]);
        o.addProperty("billAmount", t[2]);
        o.addProperty("paidAmount", round2(t[2] - blocked));
        o.addProperty("pointsWorth", round2(worth));
        o.addProperty("applicablePoints", round2(Math.min(worth, t[2] - blocked)));
        o.addProperty("totalPoints", round2(blocked));
        return o;
    }

    /** BlockRequest: the POINTS rewards' value is held against the bill, within the points' free worth and the bill. */
    private JsonObject blockRewards(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject initiated = initiatedOrders.get(Long.parseLong(required(body, "txnOid")));
        if (initiated != null && initiated.get("customerId").equals(user.get("customerId"))) return blockOnOrder(user, initiated, body);
        JsonObject bill = posBill(user, required(body, "txnOid"));
        int txnOid = bill.get("txnOid").getAsInt();
        double value = 0;
        if (body.has("redeemRewards") && body.get("redeemRewards").isJsonArray()) {
            for (JsonElement r : body.getAsJsonArray("redeemRewards")) {
                if ("POINTS".equalsIgnoreCase(str(r.getAsJsonObject(), "redeemType"))) value += num(r.getAsJsonObject(), "rewardValue", 0);
            }
        }
        value = round2(value);
        double total = posBillDue(bill);
        if (value <= 0) throw new ApiError(400, "NO_POINTS", "Choose how many points to redeem");
        if (blockedWorth.containsKey(txnOid)) throw new ApiError(400, "ALREADY_BLOCKED", "Points are already held on this bill");
        double free = pointsWorthFree(user, txnOid);
        if (value > free) throw new ApiError(400, "NOT_ENOUGH_POINTS", "Your points are worth only " + free);
        if (value > total) throw new ApiError(400, "MORE_THAN_BILL", "Points cannot exceed the bill of " + total);
        blockedWorth.put(txnOid, value);
        JsonObject pts = user.getAsJsonArray("points").get(0).getAsJsonObject();
        double perRupee = pts.get("points").getAsDouble() / pts.get("pointsValue").getAsDouble();
        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.addProperty("billAmount", total);
        o.addProperty("pointsBlocked", value);
        o.addProperty("ewalletAmountBlocked", 0.0);
        o.add("redeemRewards", body.get("redeemRewards"));
        o.addProperty("remainingBalance", round2(total - value));
        o.addProperty("remainingPoints", (int) Math.round((free - value) * perRupee));
        o.addProperty("totalRewardWorths", round2(free - value));
        return o;
    }

    /**
     * TransactionSummary {txnOid, items [{merchantName POINTS | WALLET_BALANCE, amount}], totalAmount}, which
     * the payment options send for the user's initiated order: the points' rupee worth (within their
     * free worth) and the e-wallet amount (within its balance) are held on the order, the rest is
     * left to pay -> BillSummary. The order keeps pointsBlocked (points) and pointsWorthBlocked.
     */
    private JsonObject blockOnOrder(JsonObject user, JsonObject order, JsonObject body) {
        double points = 0, wallet = 0;
        if (body.has("items") && body.get("items").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if ("POINTS".equalsIgnoreCase(str(item, "merchantName"))) points += num(item, "amount", 0);
                if ("WALLET_BALANCE".equalsIgnoreCase(str(item, "merchantName"))) wallet += num(item, "amount", 0);
            }
        }
        points = round2(points);
        wallet = round2(wallet);
        double bill = order.get("billAmount").getAsDouble();
        if (points <= 0 && wallet <= 0) throw new ApiError(400, "NO_POINTS", "Choose how many points to redeem");
        if (order.has("pointsWorthBlocked") || order.has("walletBlocked")) throw new ApiError(400, "ALREADY_BLOCKED", "Points are already held on this order");
        double free = pointsWorthFree(user, -1);
        for (JsonObject o : initiatedOrders.values()) {
            if (o != order && o.get("customerId").equals(user.get("customerId")) && o.has("pointsWorthBlocked")) free -= o.get("pointsWorthBlocked").getAsDouble();
        }
        free = round2(Math.max(free, 0));
        if (points > free) throw new ApiError(400, "NOT_ENOUGH_POINTS", "Your points are worth only " + free);
        if (wallet > user.get("ewalletBalance").getAsDouble() + 0.005) throw new ApiError(400, "LOW_WALLET_BALANCE", "The wallet balance is " + user.get("ewalletBalance").getAsDouble());
        if (points + wallet > bill + 0.005) throw new ApiError(400, "MORE_THAN_BILL", "Points cannot exceed the bill of " + bill);
        JsonObject pts = user.getAsJsonArray("points").get(0).getAsJsonObject();
        double perRupee = pts.get("points").getAsDouble() / pts.get("pointsValue").getAsDouble();
        if (points > 0) {
            order.addProperty("pointsWorthBlocked", points);
            order.addProperty("pointsBlocked", (int) Math.round(points * perRupee));
        }
        if (wallet > 0) order.addProperty("walletBlocked", wallet);
        JsonObject o = new JsonObject();
        o.add("txnOid", order.get("txnOid"));
        o.addProperty("billAmount", bill);
        o.addProperty("pointsBlocked", points);
        o.addProperty("eWalletAmountBlocked", wallet);
        o.addProperty("remainingBalance", round2(bill - points - wallet));
        o.addProperty("totalRewardWorths", round2(free - points));
        o.add("redeemRewards", new JsonArray());
        return o;
    }

    /** UnblockRequest {txnOid}: the points held on the store bill, or on the user's initiated order, are released. */
    private JsonObject unblockRewards(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject order = initiatedOrders.get(Long.parseLong(required(body, "txnOid")));
        if (order != null && order.get("customerId").equals(user.get("customerId"))) {
            // an initiated order (the payment result's retry)
            int released = order.has("pointsBlocked") ? order.remove("pointsBlocked").getAsInt() : 0;
            order.remove("pointsWorthBlocked");
            order.remove("walletBlocked");
            JsonObject o = new JsonObject();
            o.addProperty("timestamp", String.valueOf(now()));
            o.addProperty("message", released + " points released for order " + order.get("transactionId").getAsString());
            return o;
        }
        JsonObject bill = posBill(user, required(body, "txnOid"));
        Double released = blockedWorth.remove(bill.get("txnOid").getAsInt());
        if (released == null) throw new ApiError(400, "NOTHING_BLOCKED", "No points are held on this bill");
        return message("Points worth " + released + " released");
    }

    /** RewardWorthModel {txnOid}: what the bill's points stand at (blocked, remaining to pay, free worth). */
    private JsonObject rewardWorths(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject bill = posBill(user, required(body, "txnOid"));
        int txnOid = bill.get("txnOid").getAsInt();
        double blocked = blockedWorth.getOrDefault(txnOid, 0.0);
        double total = round2(posBillDue(bill) + blocked);
        JsonObject o = new JsonObject();
        o.addProperty("txnOid", txnOid);
        o.addProperty("billAmount", total);
        o.addProperty("pointsBlocked", blocked);
        o.addProperty("eWalletAmountBlocked", 0.0);
        o.addProperty("remainingBalance", round2(total - blocked));
        o.addProperty("totalRewardWorths", round2(pointsWorthFree(user, txnOid) - blocked));
        return o;
    }

    // ---------------------------------------------------------------- payment gateway page and result
    // POST api/ns/order/v1/unblockRewards (in the cart block: {txnOid} of the user's initiated order -> ResponseStatus
    // {timestamp, message}: the points blocked on it are released);
    // GET paymentapp/v1/createorder ?amount&currency&orderId&deviceId (the gateway's page for an
    // initiated order, HTML with its pay form) and paymentapp/v1/bankResponse ?orderId (the answer
    // page with the inputs mer_amount, order_status, status_message that WebViewFragment reads).
    // The gateway answers unpaid; only a test's own call, payAtGateway(orderId), makes it paid, and the
    // answer page of a paid order places its initiated order.

    private static final String GATEWAY_PATH = "paymentapp/v1/";
    /** orderId (transactionId) -> the gateway's order {amount, currency, paid} */
    private final Map<String, JsonObject> gatewayOrders = new ConcurrentHashMap<>();

    /** The customer pays the gateway's order (the stand-in's only way to a paid answer); false if there is none. */
    public boolean payAtGateway(String orderId) {
        JsonObject g = gatewayOrders.get(orderId);
        if (g == null) return false;
        g.addProperty("paid", true);
        return true;
    }

    private void sendGatewayPage(HttpExchange ex, String page) throws IOException {
        Map<String, String> q = query(ex);
        String orderId = orEmpty(q.get("orderId")).trim();
        String html;
        int status = 200;
        if (page.equals("createorder")) {
            JsonObject order = null;
            for (JsonObject o : initiatedOrders.values()) {
                if (o.get("transactionId").getAsString().equals(orderId)) order = o;
            }
            String amount = orEmpty(q.get("amount")).trim();
            double value = amount.matches("\\d+(\\.\\d+)?") ? Double.parseDouble(amount) : -1;
            String currency = settings.get("currency").getAsString();
            String problem = order == null ? "No initiated order " + orderId
                    // Nothing is left to pay (0) only where the points and e-wallet held on the order cover its bill.
                    : value < 0 || value == 0 && num(order, "pointsWorthBlocked", 0) + num(order, "walletBlocked", 0) < order.get("billAmount").getAsDouble() - 0.005
                    || value > order.get("billAmount").getAsDouble() + 0.005 ? "The amount " + amount + " is not payable for this order"
                    : !currency.equals(q.get("currency")) ? "The currency must be " + currency : null;
            if (problem != null) {
                status = 400;
                html = "<html><body><p id=\"error\">" + problem + "</p></body></html>";
            } else {
                JsonObject g = new JsonObject();
                g.addProperty("amount", money(value));
                g.addProperty("currency", currency);
                g.addProperty("paid", false);
                gatewayOrders.put(orderId, g);
                html = "<html><head><title>Payment</title></head><body>"
                        + "<p id=\"amount\">" + currency + " " + String.format(java.util.Locale.ROOT, "%.2f", money(value)) + "</p>"
                        + "<form id=\"pay\" method=\"get\" action=\"/" + GATEWAY_PATH + "bankResponse\">"
                        + "<input type=\"hidden\" name=\"orderId\" value=\"" + orderId + "\"/>"
                        + "<input type=\"submit\" value=\"Pay\"/></form></body></html>";
            }
        } else if (page.equals("bankResponse") && gatewayOrders.containsKey(orderId)) {
            JsonObject g = gatewayOrders.get(orderId);
            boolean paid = g.get("paid").getAsBoolean();
            if (paid) placeGatewayOrder(orderId, g.get("amount").getAsDouble());
            html = "<html><head><title>Bank response</title></head><body>"
                    + "<input type=\"hidden\" id=\"order_id\" value=\"" + orderId + "\"/>"
                    + "<input type=\"hidden\" id=\"mer_amount\" value=\"" + g.get("amount").getAsDouble() + "\"/>"
                    + "<input type=\"hidden\" id=\"order_status\" value=\"" + (paid ? "Success" : "Aborted") + "\"/>"
                    + "<input type=\"hidden\" id=\"status_message\" value=\"" + (paid ? "Payment successful" : "The payment was not completed") + "\"/>"
                    + "</body></html>";
        } else {
            send(ex, 404, error(404, "NOT_FOUND", "No such gateway page: " + page + " " + orderId));
            return;
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The gateway settles a paid order with the backend: its initiated order joins the customer's
     * orders as "Order Placed" (a scheduled one as "Scheduled Order"), paid the gateway's amount (once; later answers find it placed).
     */
    private void placeGatewayOrder(String orderId, double amount) {
        for (Map.Entry<Long, JsonObject> e : initiatedOrders.entrySet()) {
            if (!e.getValue().get("transactionId").getAsString().equals(orderId)) continue;
            if (initiatedOrders.remove(e.getKey()) == null) return;
            JsonObject placed = e.getValue().deepCopy();
            placed.remove("isCod");
            placed.addProperty("orderStatus", "PLACED");
            placed.addProperty("currentAppStatus", placedStatus(placed));
            placed.addProperty("channelType", "APP");
            // The points and e-wallet amount held on the order pay the rest of the bill.
            JsonArray tenders = new JsonArray();
            double held = 0;
            for (String[] h : new String[][] {{"pointsWorthBlocked", "T8"}, {"walletBlocked", "TW01"}}) {
                if (!placed.has(h[0])) continue;
                JsonObject t = new JsonObject();
                t.addProperty("tenderCode", h[1]);
                t.add("tenderValue", placed.get(h[0]));
                tenders.add(t);
                held += placed.get(h[0]).getAsDouble();
            }
            for (JsonElement u : data.getAsJsonArray("users")) {
                JsonObject user = u.getAsJsonObject();
                if (!user.get("customerId").equals(placed.get("customerId"))) continue;
                takeHeldPoints(user, placed);
                checkOutCart(user);
                synchronized (user) {
                    if (placed.has("walletBlocked")) {
                        user.addProperty("ewalletBalance", money(user.get("ewalletBalance").getAsDouble() - placed.get("walletBlocked").getAsDouble()));
                    }
                }
            }
            placed.addProperty("paidAmount", money(amount + held));
            placed.add("tenderDetails", tenders);
            placed.addProperty("txnDate", java.time.LocalDateTime.now(zone()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            synchronized (data) {
                data.getAsJsonArray("orders").add(placed);
            }
            return;
        }
    }

    // ---------------------------------------------------------------- car plate, POS bill, e-wallet, free spin
    // GET api/ns/shoppingCart/v1/listCarPlateNumber, api/ns/ewallet/v1/getUserWalletsList; POST api/ns/order/v1/saveCarNumber,
    // api/ns/order/pos/cart/v1/get, api/ns/order/outlet/status/update ?txnId,
    // api/ns/gamification/v1/validateRewardsAndRedeemFreeSpin; GET api/ns/gamification/v1/get/rewards.

    /** customerId -> the car plates the customer has given (seed: data.json "carPlates") */
    private final Map<String, List<String>> carPlates = new ConcurrentHashMap<>();

    private List<String> platesOf(String customerId) {
        return carPlates.computeIfAbsent(customerId, id -> {
            List<String> list = java.util.Collections.synchronizedList(new ArrayList<>());
            JsonElement seed = data.getAsJsonObject("carPlates").get(id);
            if (seed != null) for (JsonElement e : seed.getAsJsonArray()) list.add(e.getAsString());
            return list;
        });
    }

    /** The car plates a customer has saved, as the list path serves them. */
    public List<String> savedCarPlates(String customerId) {
        List<String> plates = platesOf(customerId);
        synchronized (plates) {
            return new ArrayList<>(plates);
        }
    }

    /** The user's saved car plates -> CarPlateNumberModel {userOid, vehiclePlateNumbers}. */
    private JsonObject carPlates(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonArray plates = new JsonArray();
        synchronized (platesOf(user.get("customerId").getAsString())) {
            for (String p : platesOf(user.get("customerId").getAsString())) plates.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("userOid", user.get("customerId"));
        o.add("vehiclePlateNumbers", plates);
        return o;
    }

    /**
     * SaveCarNumberRequest {txnOid, carNumber (4+ characters)} for an open order of the user: the
     * plate goes on the order and, if new, into the user's saved plates -> SaveCarNumberResponse.
     */
    private JsonObject saveCarNumber(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject t = ownOrder(user, str(body, "txnOid"));
        String plate = orEmpty(str(body, "carNumber")).trim().toUpperCase();
        if (plate.length() < 4) throw new ApiError(400, "BAD_CAR_NUMBER", "The car plate needs at least 4 characters");
        if (FINAL_ORDER_STATUSES.contains(t.get("orderStatus").getAsString().toUpperCase())) {
            throw new ApiError(400, "ORDER_CLOSED", "Order " + t.get("transactionId").getAsString() + " is already closed");
        }
        t.addProperty("carNumber", plate);
        List<String> plates = platesOf(user.get("customerId").getAsString());
        synchronized (plates) {
            if (plates.stream().noneMatch(plate::equalsIgnoreCase)) plates.add(plate);
        }
        return message("Car plate " + plate + " saved for order " + t.get("transactionId").getAsString());
    }

    /** A POS bill of the user (data.json "posCarts") by txnOid or transactionId; 404 when not theirs. */
    private JsonObject ownPosCart(JsonObject user, String id) {
        if (id == null || id.isBlank()) throw new ApiError(400, "BAD_TXN", "txnOid is required");
        for (JsonElement e : data.getAsJsonArray("posCarts")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("customerId").equals(user.get("customerId"))) continue;
            if (c.get("txnOid").getAsString().equals(id.trim()) || c.get("transactionId").getAsString().equalsIgnoreCase(id.trim())) return c;
        }
        throw new ApiError(404, "BILL_NOT_FOUND", "No bill " + id.trim());
    }

    /**
     * GetCartRequest {txnOid (oid or transactionId)}: the store's open bill for the user, priced from
     * its lines (netPrice x quantity, less discount, plus orderPayment's tax) -> GetCartResponse,
     * with the user's points worth as what can be redeemed on it.
     */
    /** A store bill: one of "cartPosTransactions" (points can be held on it), else of "posCarts" (paid at the outlet). */
    private JsonObject posCartAny(HttpExchange ex, JsonObject body) {
        for (JsonElement e : data.getAsJsonArray("cartPosTransactions")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("txnOid").getAsString().equals(str(body, "txnOid")) || t.get("transactionId").getAsString().equalsIgnoreCase(str(body, "txnOid"))) return posCart(ex, body);
        }
        return posCartOutlet(ex, body);
    }

    private JsonObject posCartOutlet(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject c = ownPosCart(user, str(body, "txnOid"));
        if (!"PENDING".equals(c.get("status").getAsString())) {
            throw new ApiError(400, "BILL_SETTLED", "The bill " + c.get("transactionId").getAsString() + " is already settled");
        }
        JsonArray lines = new JsonArray();
        double sub = 0;
        for (JsonElement e : c.getAsJsonArray("lineItems")) {
            JsonObject li = e.getAsJsonObject().deepCopy();
            double total = money(li.get("netPrice").getAsDouble() * li.get("quantity").getAsInt());
            li.addProperty("totalPrice", total);
            sub += total;
            lines.add(li);
        }
        double discount = c.get("totalDiscount").getAsDouble();
        double tax = money((sub - discount) * data.getAsJsonObject("orderPayment").get("taxPercent").getAsDouble() / 100);
        double paid = money(sub - discount + tax);
        double points = 0, worth = 0;
        for (JsonElement e : user.getAsJsonArray("points")) {
            points += e.getAsJsonObject().get("points").getAsDouble();
            worth += e.getAsJsonObject().get("pointsValue").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.add("txnOid", c.get("txnOid"));
        o.add("transactionId", c.get("transactionId"));
        o.addProperty("subTotal", money(sub));
        o.addProperty("totalDiscount", discount);
        o.addProperty("totalTax", tax);
        o.addProperty("billAmount", paid);
        o.addProperty("paidAmount", paid);
        o.addProperty("totalPoints", points);
        o.addProperty("pointsWorth", Math.min(worth, paid));
        o.addProperty("applicablePoints", worth <= 0 ? 0 : Math.floor(Math.min(worth, paid) / worth * points));
        o.add("lineItems", lines);
        JsonObject s = findStore(c.get("storeOid").getAsString());
        JsonObject store = new JsonObject();
        store.add("storeName", s.get("storeName"));
        o.add("store", store);
        return o;
    }

    /** Query txnId: the user will pay the open bill at the store's counter -> CommonRes {message}. */
    private JsonObject payAtOutlet(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject c = ownPosCart(user, query(ex).get("txnId"));
        synchronized (c) {
            if (!"PENDING".equals(c.get("status").getAsString())) {
                throw new ApiError(400, "BILL_SETTLED", "The bill " + c.get("transactionId").getAsString() + " is already settled");
            }
            c.addProperty("status", "PAY_AT_OUTLET");
        }
        return message("Please pay bill " + c.get("transactionId").getAsString() + " at the counter of " + findStore(c.get("storeOid").getAsString()).get("storeName").getAsString());
    }

    /** customerId -> free spins left (seed: data.json "gamification".freeSpins) */
    private final Map<String, Integer> freeSpins = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextSpinRewardOid = new java.util.concurrent.atomic.AtomicInteger(6001);

    /**
     * FreeSpinValidateRequestModel {gameOid, noOfRewardsToRedeem}: an active game; the spins come off
     * the user's free-spin balance -> FreeSpinValidateResponseModel {gameId, rewardsOid}.
     */
    private JsonObject redeemFreeSpin(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonObject conf = data.getAsJsonObject("gamification");
        String gameOid = required(body, "gameOid");
        JsonObject game = null;
        for (JsonElement e : conf.getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("gameOid").getAsString().equals(gameOid) && "ACTIVE".equalsIgnoreCase(str(g, "status"))) game = g;
        }
        if (game == null) throw new ApiError(400, "GAME_NOT_FOUND", "This game is not running now");
        int wanted = body.has("noOfRewardsToRedeem") ? body.get("noOfRewardsToRedeem").getAsInt() : 0;
        if (wanted < 1) throw new ApiError(400, "BAD_REQUEST", "noOfRewardsToRedeem must be at least 1");
        String customer = user.get("customerId").getAsString();
        int[] left = {0};
        freeSpins.compute(customer, (id, balance) -> {
            int b = balance != null ? balance : seedSpins(id);
            left[0] = b;
            return b >= wanted ? b - wanted : b;
        });
        if (left[0] < wanted) throw new ApiError(400, "NO_FREE_SPIN", "You have no free spins left. Place an order to earn one");
        spinRewards.merge(customer, wanted, Integer::sum);
        JsonObject o = new JsonObject();
        o.add("gameId", game.get("gameId"));
        o.addProperty("rewardsOid", nextSpinRewardOid.getAndIncrement());
        return o;
    }

    /** customerId -> rewards redeemed with free spins */
    private final Map<String, Integer> spinRewards = new ConcurrentHashMap<>();

    private int seedSpins(String customer) {
        JsonElement seed = data.getAsJsonObject("gamification").getAsJsonObject("freeSpins").get(customer);
        return seed == null ? 0 : seed.getAsInt();
    }

    /**
     * The dashboard's free-spin banner -> LotteryBannerResponse: the user's free spins left, the games
     * running now (data.json "gamification".games, ACTIVE) and the rewards the spins have won.
     */
    private JsonObject gameRewards(HttpExchange ex, JsonObject body) {
        String customer = requireUser(ex).get("customerId").getAsString();
        JsonArray games = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("gamification").getAsJsonArray("games")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!"ACTIVE".equalsIgnoreCase(str(g, "status"))) continue;
            g.remove("status");
            g.add("gameRewardsWon", new JsonArray());
            g.add("gameTimeLine", new JsonArray());
            games.add(g);
        }
        JsonObject o = new JsonObject();
        o.addProperty("freeSpinBalance", freeSpins.computeIfAbsent(customer, this::seedSpins));
        o.add("lifeTimeRewardsWon", new JsonArray());
        o.add("gamification", games);
        o.addProperty("totalNoOfRewards", spinRewards.getOrDefault(customer, 0));
        return o;
    }

    // ---------------------------------------------------------------- quick links
    // POST branch/v1/install, branch/v1/open: the link service (Branch) that a table's quick link is
    // made with, here in its plainest form. The app's link SDK opens a session with the link it was
    // opened by (android_app_link_url); the answer's "data", a JSON text, carries the link's data,
    // whose "custom_data" is the store and table (data.json "quickLinks") as JSON text.

    private JsonObject quickLinkSession(HttpExchange ex, JsonObject body) {
        String link = str(body, "android_app_link_url");
        JsonElement table = link == null ? null : data.getAsJsonObject("quickLinks").get(link);
        JsonObject linkData = new JsonObject();
        linkData.addProperty("+clicked_branch_link", table != null);
        if (table != null) linkData.addProperty("custom_data", gson.toJson(table));
        JsonObject o = new JsonObject();
        o.addProperty("session_id", java.util.UUID.randomUUID().toString());
        o.addProperty("randomized_bundle_token", java.util.UUID.randomUUID().toString());
        o.addProperty("randomized_device_token", java.util.UUID.randomUUID().toString());
        o.addProperty("link", link);
        o.addProperty("data", gson.toJson(linkData));
        return o;
    }

    /**
     * The user's e-wallets -> CustomerWalletResponse {responseCode, responseMessage, responseBody}:
     * the merchant e-wallet (orderPayment.merchantEwalletOid) once the user's wallet is created, with
     * its current balance, the same balance that wallet payments (tender TW01) draw on.
     */
    private JsonObject userWallets(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        JsonArray wallets = new JsonArray();
        if (user.get("walletCreated").getAsBoolean()) {
            JsonObject w = new JsonObject();
            w.addProperty("oid", "EW-" + user.get("customerId").getAsString());
            w.addProperty("merchantEwalletOID", data.getAsJsonObject("orderPayment").get("merchantEwalletOid").getAsString());
            w.addProperty("userID", user.get("customerId").getAsString());
            w.addProperty("status", "ACTIVE");
            synchronized (user) {
                w.addProperty("currentBalance", String.valueOf(user.get("ewalletBalance").getAsDouble()));
            }
            w.add("registeredEmail", user.get("emailId"));
            w.addProperty("registeredMobile", mobileOf(user));
            w.add("currencyCode", settings.get("currency"));
            wallets.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", "200");
        o.addProperty("responseMessage", wallets.size() == 0 ? "No wallet yet" : "Success");
        o.add("responseBody", wallets);
        return o;
    }

    // rewards dashboard: GET api/ns/order/v3/dashboard/summary

    /**
     * HomeRewardsModel: the v2 summary of the user's profile, points and stamps, with the tiers of
     * rewardTiers (each from its minAmount of spend), the next tier, and customerTierPercentage: the
     * part (0-100) of the way to the next tier that the user's order spend has still to cover (0 at
     * the top tier).
     */
    private JsonObject rewardsDashboard(HttpExchange ex, JsonObject body) {
        JsonObject o = dashboardSummary(ex, body);
        JsonObject user = requireUser(ex);
        double spent = 0;
        for (JsonObject order : ordersOf(user)) spent += order.get("billAmount").getAsDouble();
        JsonArray levels = data.getAsJsonArray("rewardTiers");
        JsonArray tiers = new JsonArray();
        String tier = user.get("customerTier").getAsString();
        String next = null;
        int remaining = 0;
        for (int i = 0; i < levels.size(); i++) {
            JsonObject level = levels.get(i).getAsJsonObject().deepCopy();
            Double max = i + 1 < levels.size() ? levels.get(i + 1).getAsJsonObject().get("minAmount").getAsDouble() : null;
            level.addProperty("maxAmount", max);
            level.addProperty("tierLevel", i + 1);
            tiers.add(level);
            if (level.get("tierName").getAsString().equalsIgnoreCase(tier) && max != null) {
                next = levels.get(i + 1).getAsJsonObject().get("tierName").getAsString();
                double min = level.get("minAmount").getAsDouble();
                remaining = (int) Math.round(Math.max(0, Math.min(1, (max - spent) / (max - min))) * 100);
            }
        }
        o.addProperty("customerTierPercentage", remaining);
        o.addProperty("nextLevelTier", next);
        JsonObject tierList = new JsonObject();
        tierList.add("tiers", tiers);
        JsonArray tierLists = new JsonArray();
        tierLists.add(tierList);
        o.add("tiers", tierLists);
        return o;
    }

    // cart coupons: the coupon applied to a customer's cart, as shoppingCart/v5/itemScan keeps it.
    public String appliedCoupon(String customerId) {
        JsonObject coupon = cartCoupons.get(customerId);
        return coupon == null ? null : coupon.get("couponCode").getAsString();
    }

    // store (POS) bill from the inbox: GET api/ns/campaign/v1/get/redirectiontype ?txnId
    // (GetRedirectionTypeResponse: how the inbox's "POS Transaction" row opens the bill); sendPosBillToInbox,
    // the store's POS sending a customer's open bill to the customer's inbox.

    private final java.util.concurrent.atomic.AtomicLong nextPosNoticeId = new java.util.concurrent.atomic.AtomicLong(9501);

    /** A store bill (of "cartPosTransactions" or "posCarts") by txnOid or transactionId; null when none. */
    private JsonObject anyPosBill(String id) {
        for (String key : new String[]{"cartPosTransactions", "posCarts"}) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("txnOid").getAsString().equals(orEmpty(id).trim()) || t.get("transactionId").getAsString().equalsIgnoreCase(orEmpty(id).trim())) return t;
            }
        }
        return null;
    }

    /** What is left to pay on the bill: its lines, less discount, plus tax, less the points held on it. */
    private double posBillDue(JsonObject bill) {
        if (data.getAsJsonArray("cartPosTransactions").contains(bill)) return round2(posTotals(bill)[2] - blockedWorth.getOrDefault(bill.get("txnOid").getAsInt(), 0.0));
        double sub = 0;
        for (JsonElement e : bill.getAsJsonArray("lineItems")) {
            JsonObject li = e.getAsJsonObject();
            sub += money(li.get("netPrice").getAsDouble() * li.get("quantity").getAsInt());
        }
        double discount = bill.get("totalDiscount").getAsDouble();
        return money(sub - discount + money((sub - discount) * data.getAsJsonObject("orderPayment").get("taxPercent").getAsDouble() / 100) - blockedWorth.getOrDefault(bill.get("txnOid").getAsInt(), 0.0));
    }

    /** The store's POS sends the open bill (txnOid or transactionId) to its customer's inbox: a "POS Transaction" notification; its id. */
    public long sendPosBillToInbox(String id) {
        JsonObject bill = anyPosBill(id);
        if (bill == null) throw new IllegalArgumentException("No bill " + id);
        JsonObject store = findStore(bill.get("storeOid").getAsString());
        String txn = bill.get("transactionId").getAsString();
        long noticeId = nextPosNoticeId.getAndIncrement();
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", noticeId);
        n.add("customerId", bill.get("customerId"));
        n.addProperty("createdTime", Instant.now().toString());
        n.addProperty("type", "POS Transaction");
        n.addProperty("activityType", "POS Transaction");
        n.addProperty("title", "Your bill at " + store.get("storeName").getAsString());
        n.addProperty("heading", "Your bill at " + store.get("storeName").getAsString());
        n.addProperty("content", "Bill " + txn + " of " + settings.get("currency").getAsString() + " " + String.format(java.util.Locale.ROOT, "%.2f", posBillDue(bill)) + " is ready to pay.");
        n.addProperty("imagePath", "");
        n.add("txnOid", bill.get("txnOid"));
        n.addProperty("txnType", "POS");
        n.addProperty("txnStatus", "ORDER_INITIATED");
        n.addProperty("orderId", txn);
        n.add("brandId", store.get("brandOid"));
        n.add("campaignId", com.google.gson.JsonNull.INSTANCE);
        n.addProperty("feedbackUrl", "");
        synchronized (data) {
            data.getAsJsonArray("notifications").add(n);
        }
        return noticeId;
    }

    /**
     * Query txnId (the bill's transactionId or txnOid) of the user's store bill -> GetRedirectionTypeResponse:
     * txnStatus ORDER_INITIATED while the bill is open, else the state the bill was left in (e.g. PAY_AT_OUTLET).
     */
    private JsonObject posRedirection(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String id = query(ex).get("txnId");
        JsonObject bill = anyPosBill(id);
        if (bill == null || !bill.get("customerId").equals(user.get("customerId"))) throw new ApiError(404, "BILL_NOT_FOUND", "No bill " + orEmpty(id).trim());
        String status = bill.has("status") ? bill.get("status").getAsString() : "PENDING";
        JsonObject o = new JsonObject();
        o.addProperty("paidAmount", (int) Math.round(posBillDue(bill)));
        o.add("storeName", findStore(bill.get("storeOid").getAsString()).get("storeName"));
        o.add("txnId", bill.get("transactionId"));
        o.addProperty("txnStatus", "PENDING".equals(status) ? "ORDER_INITIATED" : status);
        o.addProperty("type", "POS Transaction");
        o.add("txnOid", bill.get("txnOid"));
        return o;
    }

    private static final String POS_GATEWAY_KEY = "rzp_test_telterio_pos";
    private final java.util.concurrent.atomic.AtomicLong nextPosPgOrder = new java.util.concurrent.atomic.AtomicLong(1);
    /** store bill transactionId -> the gateway order made for it {pgOrderId, amount, currency, paid} */
    private final Map<String, JsonObject> posPgOrders = new ConcurrentHashMap<>();

    /**
     * The monthly points statement reaches the customer's inbox: a "Points Summary" notification
     * telling the points left on the ledger and what they are worth; its id.
     */
    public long sendPointsSummaryToInbox(long customerId) {
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("customerId").getAsLong() == customerId) user = u.getAsJsonObject();
        }
        if (user == null) throw new IllegalArgumentException("No customer " + customerId);
        int balance = pointBook(user, "", "-1").balance();
        long noticeId = nextPosNoticeId.getAndIncrement();
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", noticeId);
        n.addProperty("customerId", customerId);
        n.addProperty("createdTime", Instant.now().toString());
        n.addProperty("type", "Points Summary");
        n.addProperty("activityType", "REWARD");
        n.addProperty("title", "Your points");
        n.addProperty("heading", "Your points");
        n.addProperty("content", "You have " + balance + " points worth " + settings.get("currency").getAsString() + " " + pointWorth(balance) + ".");
        n.addProperty("imagePath", "");
        for (String k : new String[] {"txnOid", "txnType", "txnStatus", "orderId", "campaignId"}) n.add(k, com.google.gson.JsonNull.INSTANCE);
        n.addProperty("brandId", 1);
        n.addProperty("feedbackUrl", "");
        synchronized (data) {
            data.getAsJsonArray("notifications").add(n);
        }
        return noticeId;
    }

    /**
     * POST paymentApp/api/pg/v1/getPaymentOrderId, CreateOrderRequest {amount, currency, txnId: AES-encrypted}:
     * a gateway order for what is left to pay on the user's open store bill (after the points held on it)
     * -> CreateOrderResponse {pgOrderId, razorPayKey (encrypted), emailID}.
     */
    private JsonObject posPaymentOrder(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String txnId = decrypt(str(body, "txnId"), "txnId");
        JsonObject bill = anyPosBill(txnId);
        if (bill == null || !bill.get("customerId").equals(user.get("customerId"))) throw new ApiError(404, "BILL_NOT_FOUND", "No bill " + txnId);
        String txn = bill.get("transactionId").getAsString();
        if (bill.has("status") && !"PENDING".equals(bill.get("status").getAsString())) {
            throw new ApiError(400, "BILL_SETTLED", "The bill " + txn + " is already settled");
        }
        String currency = settings.get("currency").getAsString();
        if (!currency.equals(decrypt(str(body, "currency"), "currency"))) throw new ApiError(400, "BAD_CURRENCY", "The currency must be " + currency);
        String amount = decrypt(str(body, "amount"), "amount").trim();
        double due = posBillDue(bill);
        if (!amount.matches("\\d+(\\.\\d+)?") || Math.abs(Double.parseDouble(amount) - due) > 0.005) {
            throw new ApiError(400, "BAD_AMOUNT", "The amount " + amount + " is not what is due on bill " + txn + " (" + due + ")");
        }
        String pgOrderId = "order_pos_" + bill.get("txnOid").getAsString() + "_" + nextPosPgOrder.getAndIncrement();
        JsonObject g = new JsonObject();
        g.addProperty("pgOrderId", pgOrderId);
        g.addProperty("amount", due);
        g.addProperty("currency", currency);
        g.addProperty("paid", false);
        posPgOrders.put(txn, g);
        JsonObject o = new JsonObject();
        o.addProperty("pgOrderId", encrypt(pgOrderId));
        o.addProperty("razorPayKey", encrypt(POS_GATEWAY_KEY));
        o.add("emailID", user.get("emailId"));
        o.addProperty("response", "created");
        return o;
    }

    /** The gateway order made for the store bill transactionId (amount, paid...), or null. */
    public JsonObject posPaymentOrderOf(String transactionId) {
        JsonObject g = posPgOrders.get(transactionId);
        return g == null ? null : g.deepCopy();
    }

    /** The gateway's secret for the store bills' orders: the checkout's signature is HMAC-SHA256 of "orderId|paymentId" under it. */
    private static final String POS_GATEWAY_SECRET = "telterio_pos_gateway_secret";
    private final java.util.concurrent.atomic.AtomicLong nextPosPayment = new java.util.concurrent.atomic.AtomicLong(1);

    private static String posSignature(String pgOrderId, String paymentId) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(POS_GATEWAY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal((pgOrderId + "|" + paymentId).getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The customer pays the gateway order made for the store bill transactionId in the checkout (the
     * stand-in's only way to a paid card payment; the checkout itself never answers here) -> what the
     * checkout hands the app's PaymentResultWithDataListener: {paymentId, orderId, signature}; null when
     * no gateway order was made for the bill.
     */
    public JsonObject payPosBillAtGateway(String transactionId) {
        JsonObject g = posPgOrders.get(transactionId);
        if (g == null) return null;
        synchronized (g) {
            if (!g.get("paid").getAsBoolean()) {
                g.addProperty("paid", true);
                g.addProperty("paymentId", "pay_pos_" + nextPosPayment.getAndIncrement());
            }
        }
        String pgOrderId = g.get("pgOrderId").getAsString();
        String paymentId = g.get("paymentId").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("paymentId", paymentId);
        o.addProperty("orderId", pgOrderId);
        o.addProperty("signature", posSignature(pgOrderId, paymentId));
        return o;
    }

    /**
     * POST paymentApp/api/pg/v1/getPaymentSuccessData, VerifyPaymentRequest {receiptId (the bill's
     * transactionId), paymentId, orderId, signature: AES-encrypted; status: the checkout's Success or
     * Failure}: the checkout's answer for the user's store bill, checked against the gateway order that
     * getPaymentOrderId made for it. A Success whose order id, payment and signature are the gateway's
     * pays the bill (status PAID, the points held on it spent) -> VerifyPaymentSignatureResponse
     * {status: Success} (again for the same payment); a Failure, or a bill whose gateway order is still
     * unpaid -> {status: Failure}; no gateway order for the bill, or an answer that is not the gateway's
     * -> 400.
     */
    private JsonObject posPaymentSuccess(HttpExchange ex, JsonObject body) {
        JsonObject user = requireUser(ex);
        String receiptId = decrypt(str(body, "receiptId"), "receiptId");
        JsonObject bill = anyPosBill(receiptId);
        if (bill == null || !bill.get("customerId").equals(user.get("customerId"))) throw new ApiError(404, "BILL_NOT_FOUND", "No bill " + receiptId);
        String txn = bill.get("transactionId").getAsString();
        JsonObject g = posPgOrders.get(txn);
        if (g == null) throw new ApiError(400, "NO_PAYMENT_ORDER", "No payment was started for bill " + txn);
        JsonObject o = new JsonObject();
        if (!"Success".equalsIgnoreCase(str(body, "status")) || !g.get("paid").getAsBoolean()) {
            o.addProperty("status", "Failure");
            return o;
        }
        String pgOrderId = decrypt(str(body, "orderId"), "orderId");
        String paymentId = decrypt(str(body, "paymentId"), "paymentId");
        String signature = decrypt(str(body, "signature"), "signature");
        if (!pgOrderId.equals(g.get("pgOrderId").getAsString())) throw new ApiError(400, "ORDER_MISMATCH", "Order " + pgOrderId + " is not the payment order of bill " + txn);
        if (!paymentId.equals(g.get("paymentId").getAsString())) throw new ApiError(400, "PAYMENT_NOT_FOUND", "No payment " + paymentId + " for order " + pgOrderId);
        if (!signature.equals(posSignature(pgOrderId, paymentId))) throw new ApiError(400, "BAD_SIGNATURE", "The payment's signature does not match");
        synchronized (bill) {
            String status = bill.has("status") ? bill.get("status").getAsString() : "PENDING";
            if ("PAID".equals(status) && paymentId.equals(str(bill, "paymentId"))) {
                o.addProperty("status", "Success");
                return o;
            }
            if (!"PENDING".equals(status)) throw new ApiError(400, "BILL_SETTLED", "The bill " + txn + " is already settled");
            // The points held on the bill pay the rest of it: they come off the customer's points.
            Double held = blockedWorth.remove(bill.get("txnOid").getAsInt());
            if (held != null) {
                synchronized (user) {
                    JsonObject pts = user.getAsJsonArray("points").get(0).getAsJsonObject();
                    double perRupee = pts.get("points").getAsDouble() / pts.get("pointsValue").getAsDouble();
                    pts.addProperty("points", pts.get("points").getAsInt() - (int) Math.round(held * perRupee));
                    pts.addProperty("pointsValue", money(pts.get("pointsValue").getAsDouble() - held));
                    ledgerRedemption(user, bill.get("transactionId"), (int) Math.round(held * perRupee));
                }
            }
            bill.addProperty("status", "PAID");
            bill.addProperty("paymentId", paymentId);
            bill.addProperty("pgOrderId", pgOrderId);
            bill.addProperty("paidAmount", money(g.get("amount").getAsDouble() + (held == null ? 0 : held)));
        }
        o.addProperty("status", "Success");
        return o;
    }

    /** Rupee worth of points held on the store bill txnOid (0 when none). */
    public double pointsHeldOn(int txnOid) {
        return blockedWorth.getOrDefault(txnOid, 0.0);
    }
}
