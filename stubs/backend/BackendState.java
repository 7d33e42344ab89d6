/*
 * Stand-in for the wallet's backend, which can't be reached from here: the in-memory state and the
 * rules behind BackendStandIn (accounts, sign-in, payment methods, prepaid cards, deposits, orders,
 * activity log, feedback, goodies). Machines and currencies come from machines.json; nothing is
 * kept on disk. Amounts are in minor units.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BackendState {

    /**
     * A rule's refusal: the HTTP status and the plain-text body to answer with.
     */
    public static final class Failure extends RuntimeException {
        private final int mStatus;

        Failure(int status, String body) {
            super(body);
            mStatus = status;
        }

        public int getStatus() {
            return mStatus;
        }
    }

    /** 409 answers to the creation-status poll before a physical prepaid card is made. */
    static final int PENDING_PREPAID_POLLS = 3;
    /** Status polls after which an order is authorised on the machine, unless the machine's pollsToAuthorize says. */
    static final int POLLS_TO_AUTHORIZE = 1;
    /** Status polls after which the user has taken the product and the order is charged. */
    static final int POLLS_TO_VEND = 3;
    static final long SERVER_TIME_VALIDITY = 60 * 60 * 1000L;
    static final int MAX_PAYMENT_CARDS = 5;
    static final long TYPE_PHYSICAL = 30000600L;
    static final long TYPE_VIRTUAL = 30000601L;
    static final int STATUS_ACTIVE = 1;
    static final int STATUS_REMOVED = 4;

    // Payment sources and entry types of the activity log, as the app filters and shows them.
    static final int SOURCE_BALANCE = 1;
    static final int SOURCE_CARD = 2;
    static final int SOURCE_PAYPAL = 3;
    static final int SOURCE_GPAY = 4;
    static final int SOURCE_PREPAID = 99;
    static final int TYPE_ORDER = 1;
    static final int TYPE_PREPAID_DEPOSIT = 2;
    static final int TYPE_BALANCE_DEPOSIT = 3;

    private static final List<String> ORDER_STATUSES = java.util.Arrays.asList("created", "started",
            "createdPreselection", "authorized", "startedPreselection", "cancelled", "refused", "completed",
            "limitExceeded", "freeTransaction", "timedOut", "failed", "failedRefund", "duplicated",
            "limitCheckFailed", "cooldownTokenLocator", "currencyMismatch", "invalidTokenLocator", "deleted",
            "expired", "CardNotAllowed");
    private static final List<String> ISSUERS = java.util.Arrays.asList("balance", "paypal", "visa",
            "mastercard", "external");

    private static final class Account {
        String mPhone;
        String mCountry;
        String mCurrency;
        long mBalance;
        String mFirstName;
        String mLastName;
        String mEmail;
        Boolean mMarketing;
        /** Where pushes to the user's device go: the push token the app last sent with its account request. */
        String mPushToken;
        final List<JsonObject> mLocators = new ArrayList<>();
        final Map<Long, Prepaid> mPrepaids = new LinkedHashMap<>();
        final List<Entry> mActivity = new ArrayList<>();
        final Map<Long, Integer> mPunches = new HashMap<>();
    }

    private static final class Prepaid {
        long mId;
        String mNumber;
        String mHolder;
        JsonObject mMachine;
        long mBalance;
        long mStatus = STATUS_ACTIVE;
        long mType;
        String mCreated;
    }

    private static final class Order {
        long mId;
        Account mAccount;
        JsonObject mMachine;
        JsonObject mBody;
        long mAmount;
        long mCreated;
        String mStatus = "created";
        int mPolls;
        long mDue;
        long mCharged;
        int mSource;
        String mSourceId = "";
        Integer mPunches;
        long mCampaignId;
    }

    /** One line of the activity log: an order, or a deposit to a balance. */
    private static final class Entry {
        long mId;
        long mTime;
        int mType;
        long mAmount;
        String mStatus;
        int mSource;
        String mSourceId = "";
        String mLabel;
        String mIssuer;
        int mTarget;
        String mTargetId = "";
        long mStartingBalance;
        long mEndingBalance;
        String mCurrency;
        String mMachineType;
        String mCampaignId;
    }

    private static final class PrepaidRequest {
        Account mAccount;
        JsonObject mMachine;
        Long mReplacedCard;
        int mPolls;
        Long mCardId;
    }

    private final SecureRandom mRandom = new SecureRandom();
    private final JsonObject mData;
    private final Map<Long, JsonObject> mMachines = new LinkedHashMap<>();
    private final Map<String, Account> mAccounts = new HashMap<>();
    private final Map<String, String> mTokens = new HashMap<>();
    private final Map<String, String[]> mChallenges = new HashMap<>();
    private final Map<Long, Order> mOrders = new HashMap<>();
    private final Map<Long, PrepaidRequest> mPrepaidRequests = new HashMap<>();
    private final List<JsonObject> mFeedback = new ArrayList<>();
    private long mNextId = 1000;
    private long mLastTime;
    private volatile String mLastSmsCode;

    BackendState(String json) {
        mData = new JsonParser().parse(json).getAsJsonObject();
        for (JsonElement machine : mData.getAsJsonArray("machines")) {
            mMachines.put(machine.getAsJsonObject().get("number").getAsLong(), machine.getAsJsonObject());
        }
    }

    // ------------------------------------------------------------------ for tests

    /** The code of the last verification SMS (printed to the console). */
    public String lastSmsCode() {
        return mLastSmsCode;
    }

    /** The wallet balance of the account of a phone number given as digits with country code. */
    public synchronized long balance(String phone) {
        return mAccounts.get(phone).mBalance;
    }

    /** The account of a phone number as the app gets it, or null when there is none. */
    public synchronized JsonObject profile(String phone) {
        Account account = mAccounts.get(phone);
        return account == null ? null : accountModel(account, null).getAsJsonObject("account");
    }

    /** Whether a sign-in of the phone number is open (a token not logged out). */
    public synchronized boolean signedIn(String phone) {
        return mTokens.containsValue(phone);
    }

    /** The push token the app last sent for a phone number's account, or null. */
    public synchronized String pushToken(String phone) {
        return mAccounts.get(phone).mPushToken;
    }

    /** What the app sent when it placed its last order for a phone number's account, or null. */
    public synchronized JsonObject lastOrderRequest(String phone) {
        Order last = null;
        for (Order order : mOrders.values()) {
            if (order.mAccount == mAccounts.get(phone) && (last == null || order.mId > last.mId)) {
                last = order;
            }
        }
        return last == null ? null : last.mBody;
    }

    /** Sets the wallet balance of a phone number's account, as a deposit made elsewhere would (test setup). */
    public synchronized void setBalance(String phone, long balance) {
        mAccounts.get(phone).mBalance = balance;
    }

    /** Feedback sent so far, each with its machine number or order id when one was given. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(mFeedback);
    }

    // ------------------------------------------------------------------ sign-in, account

    synchronized JsonObject time() {
        long now = System.currentTimeMillis();
        JsonObject time = new JsonObject();
        time.addProperty("serverTime", iso(now));
        time.addProperty("expireTime", iso(now + SERVER_TIME_VALIDITY));
        return time;
    }

    synchronized JsonObject login(JsonObject body) {
        String phone = phone(text(body, "countryCode"), text(body, "phoneNumber"));
        String challenge = randomHex(8);
        String code = String.format(Locale.US, "%04d", mRandom.nextInt(10000));
        mChallenges.put(challenge, new String[]{phone, code});
        mLastSmsCode = code;
        System.out.println("[backend stand-in] SMS to +" + phone + ": your verification code is " + code);
        JsonObject inner = new JsonObject();
        inner.addProperty("challenge", challenge);
        inner.addProperty("phone", phone);
        inner.addProperty("retryTimeoutSeconds", 30);
        JsonObject reply = new JsonObject();
        reply.add("challenge", inner);
        return reply;
    }

    synchronized JsonObject verify(JsonObject body) {
        String[] challenge = mChallenges.get(text(body, "challenge"));
        String phone = phone(text(body, "countryCode"), text(body, "phoneNumber"));
        if (challenge == null || !challenge[0].equals(phone) || !challenge[1].equals(text(body, "verificationCode"))) {
            throw new Failure(400, "Wrong verification code");
        }
        mChallenges.remove(text(body, "challenge"));
        Account account = mAccounts.get(phone);
        if (account == null) {
            account = new Account();
            account.mPhone = phone;
            account.mCountry = text(body, "country");
            String currency = text(body, "currency");
            account.mCurrency = currency != null && currencies().has(currency) ? currency : "USD";
            mAccounts.put(phone, account);
        }
        String token = randomHex(16);
        mTokens.put(token, phone);
        JsonObject reply = new JsonObject();
        reply.add("token", tokenJson(token));
        return reply;
    }

    synchronized JsonObject logout(String token) {
        account(token);
        mTokens.remove(token);
        return ok(true);
    }

    synchronized JsonObject account(String token, String appVersion, String pushToken) {
        Account account = account(token);
        if (appVersion != null && compareVersions(appVersion, mData.get("minimumAppVersion").getAsString()) < 0) {
            throw new Failure(426, "Upgrade required");
        }
        if (pushToken != null) {
            account.mPushToken = pushToken;
        }
        return accountModel(account, token);
    }

    synchronized JsonObject editAccount(String token, JsonObject body) {
        Account account = account(token);
        if (body.has("firstName")) account.mFirstName = text(body, "firstName");
        if (body.has("lastName")) account.mLastName = text(body, "lastName");
        if (body.has("email")) account.mEmail = text(body, "email");
        if (body.has("marketingConfirmation")) {
            account.mMarketing = Boolean.valueOf(text(body, "marketingConfirmation"));
        }
        return accountModel(account, token);
    }

    synchronized JsonObject currencies(String token) {
        account(token);
        JsonObject list = new JsonObject();
        for (Map.Entry<String, JsonElement> currency : currencies().entrySet()) {
            JsonObject limits = new JsonObject();
            for (String key : new String[]{"decimalDigits", "maximumAmount", "minimumAmount"}) {
                limits.add(key, currency.getValue().getAsJsonObject().get(key));
            }
            list.add(currency.getKey(), limits);
        }
        JsonObject reply = new JsonObject();
        reply.add("currencies", list);
        return reply;
    }

    // ------------------------------------------------------------------ machines, goodies, feedback

    synchronized JsonObject machine(String token, String number) {
        Account account = account(token);
        JsonObject machine = connectedMachine(number);
        JsonObject json = new JsonObject();
        json.addProperty("machineId", machine.get("machineId").getAsLong());
        json.addProperty("name", machine.get("number").getAsLong() / 10);
        json.add("machineType", machine.get("machineType"));
        json.add("currency", machine.get("currency"));
        json.addProperty("decimalPlace", decimalDigits(machine.get("currency").getAsString()));
        json.add("location", machine.get("location"));
        json.add("fullTreeOperatorsField", machine.get("operatorIds"));
        json.add("isWalletAllowed", machine.get("walletAllowed"));
        json.add("isRevalueOnly", machine.get("revalueOnly"));
        JsonArray campaigns = new JsonArray();
        for (JsonElement campaign : machine.getAsJsonArray("campaigns")) {
            campaigns.add(voucher(account, machine, campaign.getAsJsonObject()));
        }
        json.add("campaigns", campaigns);
        JsonArray prepaids = new JsonArray();
        for (Prepaid prepaid : account.mPrepaids.values()) {
            if (prepaid.mStatus == STATUS_ACTIVE && sameOperator(prepaid.mMachine, machine)) {
                prepaids.add(prepaidJson(prepaid));
            }
        }
        json.add("prepaidCards", prepaids);
        JsonObject reply = new JsonObject();
        reply.add("machine", json);
        return reply;
    }

    synchronized JsonObject goodies(String token) {
        Account account = account(token);
        Map<Long, JsonObject> vouchers = new LinkedHashMap<>();
        for (JsonObject machine : mMachines.values()) {
            for (JsonElement campaign : machine.getAsJsonArray("campaigns")) {
                long id = campaign.getAsJsonObject().get("campaignId").getAsLong();
                if (!vouchers.containsKey(id)) {
                    vouchers.put(id, voucher(account, machine, campaign.getAsJsonObject()));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject voucher : vouchers.values()) {
            list.add(voucher);
        }
        JsonObject reply = new JsonObject();
        reply.add("vouchers", list);
        return reply;
    }

    synchronized JsonObject feedback(String token, String machineNumber, String orderId, JsonObject body) {
        Account account = account(token);
        if (machineNumber != null) {
            machine(machineNumber);
            body.addProperty("machineNumber", machineNumber);
        }
        if (orderId != null) {
            order(account, orderId);
            body.addProperty("orderId", orderId);
        }
        body.addProperty("phone", account.mPhone);
        mFeedback.add(body);
        return ok(true);
    }

    // ------------------------------------------------------------------ credit cards, PayPal

    synchronized JsonObject addCard(String token, JsonObject body) {
        Account account = account(token);
        JsonObject card = body.getAsJsonObject("paymentCard");
        String number = card == null ? null : text(card, "cardNumber");
        if (number == null || !number.matches("\\d{12,19}") || !luhnValid(number)) {
            throw new Failure(400, "Item1 not found");
        }
        if (account.mLocators.size() >= MAX_PAYMENT_CARDS) {
            throw new Failure(400, "Credit card limit exceeded");
        }
        JsonObject locator = new JsonObject();
        locator.addProperty("processorType", "paymentCard");
        locator.addProperty("issuer", number.startsWith("4") ? "Visa" : number.startsWith("5") ? "Mastercard" : "Unknown");
        locator.addProperty("label", number.substring(number.length() - 4));
        locator.addProperty("locator", "card-" + randomHex(8));
        locator.addProperty("month", Long.parseLong(text(card, "expiryMonth")));
        locator.addProperty("year", Long.parseLong(text(card, "expiryYear")));
        account.mLocators.add(locator);
        JsonObject reply = new JsonObject();
        reply.add("locator", locator);
        return reply;
    }

    synchronized JsonObject addPaypal(String token, JsonObject body) {
        Account account = account(token);
        if (text(body, "payPalAuthorizationResponse") == null) {
            throw new Failure(400, "Missing authorization");
        }
        JsonObject locator = new JsonObject();
        locator.addProperty("processorType", "payPal");
        locator.addProperty("issuer", "paypal");
        locator.addProperty("label", "PayPal");
        locator.addProperty("locator", "paypal-" + randomHex(8));
        account.mLocators.add(locator);
        JsonObject reply = new JsonObject();
        reply.add("locator", locator);
        return reply;
    }

    synchronized JsonObject deleteLocator(String token, String locator) {
        Account account = account(token);
        if (!account.mLocators.remove(locator(account, locator))) {
            throw new Failure(404, "No such payment method");
        }
        return ok(true);
    }

    // ------------------------------------------------------------------ prepaid cards

    synchronized JsonObject prepaidCards(String token) {
        Account account = account(token);
        JsonArray list = new JsonArray();
        for (Prepaid prepaid : account.mPrepaids.values()) {
            if (prepaid.mStatus != STATUS_REMOVED) {
                list.add(prepaidJson(prepaid));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCards", list);
        return reply;
    }

    synchronized JsonObject setPrepaidStatus(String token, String cardId, String status) {
        Prepaid prepaid = prepaid(account(token), cardId);
        if (!status.matches("[124]")) {
            throw new Failure(400, "Unknown status");
        }
        prepaid.mStatus = Long.parseLong(status);
        return ok(true);
    }

    /**
     * Asks for a physical card from a machine's operator, or for one replacing a card; the card is
     * made after a few status polls.
     */
    synchronized JsonObject requestPhysical(String token, String machineNumber, String replacedCard) {
        PrepaidRequest request = new PrepaidRequest();
        request.mAccount = account(token);
        request.mMachine = machine(machineNumber);
        if (replacedCard != null) {
            request.mReplacedCard = prepaid(request.mAccount, replacedCard).mId;
        }
        long id = nextId();
        mPrepaidRequests.put(id, request);
        return idJson(id);
    }

    synchronized JsonObject physicalStatus(String token, String requestId) {
        Account account = account(token);
        PrepaidRequest request = requestId.matches("\\d+") ? mPrepaidRequests.get(Long.parseLong(requestId)) : null;
        if (request == null || request.mAccount != account) {
            throw new Failure(400, "-200");
        }
        if (request.mCardId == null) {
            if (++request.mPolls <= PENDING_PREPAID_POLLS) {
                throw new Failure(409, "Pending");
            }
            Prepaid card = newPrepaid(account, request.mMachine, TYPE_PHYSICAL, null);
            if (request.mReplacedCard != null) {
                Prepaid old = account.mPrepaids.get(request.mReplacedCard);
                card.mBalance = old.mBalance;
                card.mHolder = old.mHolder;
                old.mBalance = 0;
                old.mStatus = STATUS_REMOVED;
            }
            request.mCardId = card.mId;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("cardId", request.mCardId);
        return reply;
    }

    synchronized JsonObject linkVirtual(String token, String machineNumber, JsonObject body) {
        Account account = account(token);
        String holder = (text(body, "fName") + " " + text(body, "lName")).trim();
        return idJson(newPrepaid(account, machine(machineNumber), TYPE_VIRTUAL, holder).mId);
    }

    // ------------------------------------------------------------------ deposits

    /**
     * Charges a saved card, a PayPal account or Google Pay and raises the wallet balance (no card
     * id) or a prepaid card's balance.
     */
    synchronized JsonObject deposit(String token, String prepaidId, int source, JsonObject body) {
        Account account = account(token);
        Prepaid prepaid = prepaidId == null ? null : prepaid(account, prepaidId);
        if (prepaid != null && prepaid.mStatus != STATUS_ACTIVE) {
            throw new Failure(400, "Card not active");
        }
        String currency = prepaid == null ? account.mCurrency : prepaid.mMachine.get("currency").getAsString();
        Entry entry = new Entry();
        entry.mSource = source;
        long amount;
        if (source == SOURCE_GPAY) {
            amount = Math.round(body.get("price").getAsDouble());
            entry.mIssuer = "gpay";
            entry.mLabel = "Google Pay";
        } else {
            JsonObject data = body.getAsJsonObject(source == SOURCE_CARD ? "creditCardData" : "paypalData");
            JsonObject locator = data == null ? null
                    : locator(account, text(data, source == SOURCE_CARD ? "nonce" : "locator"));
            if (locator == null || "payPal".equals(text(locator, "processorType")) != (source == SOURCE_PAYPAL)) {
                throw new Failure(400, "Item1 not found");
            }
            amount = Long.parseLong(text(body, "amount"));
            entry.mSourceId = text(locator, "locator");
            entry.mIssuer = text(locator, "issuer");
            entry.mLabel = text(locator, "label");
        }
        if (!currency.equalsIgnoreCase(text(body, "currency"))) {
            throw new Failure(400, "Currency mismatch");
        }
        JsonObject limits = currencies().getAsJsonObject(currency);
        long balance = prepaid == null ? account.mBalance : prepaid.mBalance;
        if (amount < limits.get("minimumAmount").getAsLong() || amount > limits.get("maximumAmount").getAsLong()) {
            throw new Failure(412, "2");
        }
        if (balance + amount > limits.get("maximumBalance").getAsLong()) {
            throw new Failure(412, "3");
        }
        entry.mType = prepaid == null ? TYPE_BALANCE_DEPOSIT : TYPE_PREPAID_DEPOSIT;
        entry.mTarget = prepaid == null ? SOURCE_BALANCE : SOURCE_PREPAID;
        entry.mTargetId = prepaid == null ? "" : String.valueOf(prepaid.mId);
        if (depositedToday(account, entry.mTarget, entry.mTargetId) + amount > limits.get("dailyDepositLimit").getAsLong()) {
            throw new Failure(412, "4");
        }
        if (prepaid == null) {
            account.mBalance += amount;
        } else {
            prepaid.mBalance += amount;
        }
        entry.mId = nextId();
        entry.mTime = now();
        entry.mAmount = amount;
        entry.mStatus = "completed";
        entry.mStartingBalance = balance;
        entry.mEndingBalance = balance + amount;
        entry.mCurrency = currency;
        account.mActivity.add(entry);
        if (prepaid != null) {
            return ok(true);
        }
        JsonObject deposit = new JsonObject();
        deposit.addProperty("id", entry.mId);
        deposit.addProperty("amount", amount);
        deposit.addProperty("currency", currency);
        deposit.addProperty("created", iso(entry.mTime));
        return deposit;
    }

    // ------------------------------------------------------------------ orders

    /**
     * Places an order on a machine. The body names the source under "prepaidCardId" or
     * "tokenLocator" (empty: the wallet balance) and caps the charge with "amount" (0: no cap).
     */
    synchronized JsonObject createOrder(String token, String machineNumber, JsonObject body) {
        Order order = new Order();
        order.mAccount = account(token);
        order.mMachine = connectedMachine(machineNumber);
        if (!order.mMachine.get("walletAllowed").getAsBoolean()) {
            throw new Failure(400, "Wallet not allowed");
        }
        order.mBody = body;
        order.mAmount = body.has("amount") ? Long.parseLong(text(body, "amount")) : 0;
        order.mId = nextId();
        order.mCreated = now();
        String prepaidId = text(body, "prepaidCardId");
        String locator = text(body, "tokenLocator");
        if (prepaidId != null && !prepaidId.isEmpty()) {
            order.mSource = SOURCE_PREPAID;
            order.mSourceId = prepaidId;
        } else if (locator != null && !locator.isEmpty()) {
            JsonObject saved = locator(order.mAccount, locator);
            order.mSource = saved != null && "payPal".equals(text(saved, "processorType")) ? SOURCE_PAYPAL : SOURCE_CARD;
            order.mSourceId = locator;
        } else {
            order.mSource = SOURCE_BALANCE;
        }
        mOrders.put(order.mId, order);
        return orderReply(order);
    }

    /** The order as it stands, for receipts. */
    synchronized JsonObject order(String token, String orderId) {
        return orderReply(order(account(token), orderId));
    }

    /**
     * A status poll: the machine authorises the order after POLLS_TO_AUTHORIZE polls and the user
     * takes the product after POLLS_TO_VEND polls, when the price is charged.
     */
    synchronized JsonObject orderStatus(String token, String orderId) {
        Order order = order(account(token), orderId);
        order.mPolls++;
        JsonElement polls = order.mMachine.get("pollsToAuthorize");
        if (order.mStatus.equals("created") && order.mPolls >= (polls == null ? POLLS_TO_AUTHORIZE : polls.getAsInt())) {
            authorize(order);
        } else if (order.mStatus.equals("authorized") && order.mPolls >= POLLS_TO_VEND) {
            vend(order);
        }
        return orderReply(order);
    }

    synchronized JsonObject deleteOrder(String token, String orderId) {
        Order order = order(account(token), orderId);
        boolean open = order.mStatus.equals("created") || order.mStatus.equals("authorized");
        if (open) {
            finish(order, "cancelled");
        }
        return ok(open);
    }

    synchronized JsonObject ordersPaidWith(String token, String paymentToken) {
        Account account = account(token);
        JsonArray list = new JsonArray();
        for (Order order : mOrders.values()) {
            if (order.mAccount == account && order.mSourceId.equals(paymentToken == null ? "" : paymentToken)) {
                list.add(orderJson(order));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("orders", list);
        return reply;
    }

    private void authorize(Order order) {
        Account account = order.mAccount;
        String currency = order.mMachine.get("currency").getAsString();
        JsonObject campaign = punchCampaign(order.mMachine);
        boolean free = campaign != null && punches(account, campaign) >= campaign.get("totalPunches").getAsInt();
        order.mDue = free ? 0 : order.mMachine.get("price").getAsLong();
        if (order.mSource == SOURCE_CARD || order.mSource == SOURCE_PAYPAL) {
            if (locator(account, order.mSourceId) == null) {
                finish(order, "invalidTokenLocator");
                return;
            }
        } else if (order.mSource == SOURCE_PREPAID) {
            Prepaid prepaid = account.mPrepaids.get(parseId(order.mSourceId));
            if (prepaid == null || prepaid.mStatus == STATUS_REMOVED) {
                finish(order, "invalidTokenLocator");
                return;
            }
            if (prepaid.mStatus != STATUS_ACTIVE || !sameOperator(prepaid.mMachine, order.mMachine)) {
                finish(order, "CardNotAllowed");
                return;
            }
        }
        if (!currency.equals(sourceCurrency(order))) {
            finish(order, "currencyMismatch");
        } else if ((order.mAmount > 0 && order.mDue > order.mAmount) || available(order) < order.mDue) {
            finish(order, "refused");
        } else {
            order.mStatus = "authorized";
        }
    }

    private void vend(Order order) {
        if (available(order) < order.mDue) {
            finish(order, "refused");
            return;
        }
        order.mCharged = order.mDue;
        if (order.mSource == SOURCE_BALANCE) {
            order.mAccount.mBalance -= order.mCharged;
        } else if (order.mSource == SOURCE_PREPAID) {
            order.mAccount.mPrepaids.get(parseId(order.mSourceId)).mBalance -= order.mCharged;
        }
        JsonObject campaign = punchCampaign(order.mMachine);
        if (campaign != null) {
            order.mCampaignId = campaign.get("campaignId").getAsLong();
            order.mPunches = order.mDue == 0 ? 0 : punches(order.mAccount, campaign) + 1;
            order.mAccount.mPunches.put(order.mCampaignId, order.mPunches);
        }
        finish(order, order.mDue == 0 ? "freeTransaction" : "completed");
    }

    /** Ends an order and writes its activity log line. */
    private void finish(Order order, String status) {
        order.mStatus = status;
        long balance = available(order);
        Entry entry = new Entry();
        entry.mId = order.mId;
        entry.mTime = order.mCreated;
        entry.mType = TYPE_ORDER;
        entry.mAmount = order.mCharged;
        entry.mStatus = status;
        entry.mSource = order.mSource;
        entry.mSourceId = order.mSourceId;
        entry.mIssuer = issuer(order);
        entry.mLabel = label(order);
        entry.mStartingBalance = balance + order.mCharged;
        entry.mEndingBalance = balance;
        entry.mCurrency = order.mMachine.get("currency").getAsString();
        entry.mMachineType = order.mMachine.get("machineType").getAsString();
        entry.mCampaignId = order.mCampaignId == 0 ? null : String.valueOf(order.mCampaignId);
        order.mAccount.mActivity.add(entry);
    }

    private long available(Order order) {
        if (order.mSource == SOURCE_BALANCE) {
            return order.mAccount.mBalance;
        }
        if (order.mSource == SOURCE_PREPAID) {
            Prepaid prepaid = order.mAccount.mPrepaids.get(parseId(order.mSourceId));
            return prepaid == null ? 0 : prepaid.mBalance;
        }
        return Long.MAX_VALUE / 2;
    }

    private String sourceCurrency(Order order) {
        if (order.mSource == SOURCE_BALANCE) {
            return order.mAccount.mCurrency;
        }
        if (order.mSource == SOURCE_PREPAID) {
            return order.mAccount.mPrepaids.get(parseId(order.mSourceId)).mMachine.get("currency").getAsString();
        }
        return order.mMachine.get("currency").getAsString();
    }

    // ------------------------------------------------------------------ activity log

    /**
     * Newest first. With a date, the lines from it on back (the client passes the "created" of the
     * last line it has, and drops that line from the page). A payment source (and card id) keeps the lines paid from it and the
     * deposits made to it.
     */
    synchronized JsonArray activity(String token, String limit, String date, String paymentSource, String cardId) {
        Account account = account(token);
        long before = Long.MAX_VALUE;
        if (date != null) {
            try {
                before = Instant.parse(date).toEpochMilli();
            } catch (RuntimeException e) {
                throw new Failure(400, "Bad date");
            }
        }
        int source = paymentSource == null ? 0 : Integer.parseInt(paymentSource);
        List<Entry> lines = new ArrayList<>(account.mActivity);
        Collections.sort(lines, (a, b) -> a.mTime != b.mTime ? Long.compare(b.mTime, a.mTime) : Long.compare(b.mId, a.mId));
        int max = limit == null ? 50 : Integer.parseInt(limit);
        JsonArray page = new JsonArray();
        for (Entry line : lines) {
            if (page.size() < max && line.mTime <= before && (source == 0
                    || matches(source, cardId, line.mSource, line.mSourceId)
                    || (line.mType != TYPE_ORDER && matches(source, cardId, line.mTarget, line.mTargetId)))) {
                page.add(entryJson(line));
            }
        }
        return page;
    }

    private static boolean matches(int source, String cardId, int lineSource, String lineId) {
        return source == lineSource && (source == SOURCE_BALANCE || cardId == null || cardId.equals(lineId));
    }

    private long depositedToday(Account account, int target, String targetId) {
        long sum = 0;
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (Entry line : account.mActivity) {
            if (line.mType != TYPE_ORDER && line.mTarget == target && line.mTargetId.equals(targetId)
                    && Instant.ofEpochMilli(line.mTime).atZone(ZoneOffset.UTC).toLocalDate().equals(today)) {
                sum += line.mAmount;
            }
        }
        return sum;
    }

    // ------------------------------------------------------------------ JSON

    private JsonObject accountModel(Account account, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("balance", account.mBalance);
        json.addProperty("currency", account.mCurrency);
        json.addProperty("currencyDecimalDigits", decimalDigits(account.mCurrency));
        JsonArray locators = new JsonArray();
        for (JsonObject locator : account.mLocators) {
            locators.add(locator);
        }
        json.add("paymentCardLocators", locators);
        json.add("paypalClientId", mData.get("paypalClientId"));
        json.addProperty("marketingConfirmation", account.mMarketing);
        json.addProperty("phone", "+" + account.mPhone);
        json.addProperty("email", account.mEmail);
        json.addProperty("country", account.mCountry);
        json.addProperty("firstName", account.mFirstName);
        json.addProperty("lastName", account.mLastName);
        JsonObject model = new JsonObject();
        model.add("account", json);
        model.add("token", tokenJson(token));
        model.add("gpay_public_key", mData.get("gpayPublicKey"));
        return model;
    }

    private JsonObject voucher(Account account, JsonObject machine, JsonObject campaign) {
        JsonObject voucher = campaign.deepCopy();
        voucher.addProperty("punched", punches(account, campaign));
        voucher.add("fullTreeOperators", machine.get("operatorIds"));
        return voucher;
    }

    private JsonObject prepaidJson(Prepaid prepaid) {
        JsonObject json = new JsonObject();
        json.addProperty("cardId", prepaid.mId);
        json.addProperty("cardNumber", prepaid.mNumber);
        json.addProperty("cardHolderName", prepaid.mHolder);
        json.add("cardIssuerName", prepaid.mMachine.get("operator"));
        json.addProperty("balance", prepaid.mBalance);
        json.addProperty("cardLimit", 0);
        json.addProperty("cardStatus", prepaid.mStatus);
        json.addProperty("cardType", prepaid.mType);
        json.addProperty("createdTime", prepaid.mCreated);
        JsonObject currency = new JsonObject();
        currency.add("code", prepaid.mMachine.get("currency"));
        currency.addProperty("decimalDigits", decimalDigits(prepaid.mMachine.get("currency").getAsString()));
        json.add("currency", currency);
        json.add("fullTreeOperatorsField", prepaid.mMachine.get("operatorIds"));
        json.addProperty("revalue", true);
        return json;
    }

    private JsonObject orderReply(Order order) {
        JsonObject reply = new JsonObject();
        reply.add("order", orderJson(order));
        return reply;
    }

    private JsonObject orderJson(Order order) {
        JsonObject machine = order.mMachine;
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(order.mId));
        json.addProperty("createdUTC", iso(order.mCreated));
        json.addProperty("orderStatus", order.mStatus);
        json.addProperty("orderType", String.valueOf(TYPE_ORDER));
        // the sale's amount (the product's price once authorised), as receipts and histories show it;
        // userAmount is the cap the user asked for
        json.addProperty("amount", order.mDue);
        json.addProperty("userAmount", order.mAmount);
        json.addProperty("chargedAmount", order.mCharged);
        json.add("currency", machine.get("currency"));
        json.addProperty("externalId", machine.get("number").getAsLong() / 10);
        json.addProperty("externalReference", machine.get("number").getAsString());
        json.addProperty("paymentSource", order.mSource == SOURCE_BALANCE ? "balance"
                : order.mSource == SOURCE_PREPAID ? "prepaid" : order.mSource == SOURCE_PAYPAL ? "payPal" : "ecommerce");
        json.addProperty("paymentSourceLabel", label(order));
        String issuer = issuer(order);
        json.addProperty("issuer", ISSUERS.contains(issuer) ? issuer : "external");
        json.addProperty("address", text(order.mBody, "address"));
        json.addProperty("city", text(order.mBody, "city"));
        if (text(order.mBody, "country") != null) {
            JsonObject country = new JsonObject();
            country.addProperty("code", text(order.mBody, "country"));
            json.add("country", country);
        }
        JsonObject fields = new JsonObject();
        fields.add("machineType", machine.get("machineType"));
        if (order.mSource == SOURCE_PREPAID) {
            fields.addProperty("prepaidCardId", order.mSourceId);
            fields.add("prepaidCardIssuer", machine.get("operator"));
        }
        if (order.mPunches != null) {
            fields.addProperty("punchesOnPunch", String.valueOf(order.mPunches));
            fields.addProperty("totalPunches", punchCampaign(machine).get("totalPunches").getAsString());
            json.addProperty("externalCampaignID", String.valueOf(order.mCampaignId));
        }
        json.add("dataFields", fields);
        JsonArray items = new JsonArray();
        if (order.mStatus.equals("completed") || order.mStatus.equals("freeTransaction")) {
            JsonObject item = new JsonObject();
            item.add("name", machine.get("product"));
            item.add("description", machine.get("location"));
            item.addProperty("quantity", 1);
            items.add(item);
        }
        json.add("orderItems", items);
        json.addProperty("orderItemsCount", items.size());
        return json;
    }

    private JsonObject entryJson(Entry line) {
        JsonObject json = new JsonObject();
        json.addProperty("orderId", line.mId);
        json.addProperty("created", iso(line.mTime));
        json.addProperty("amount", line.mAmount);
        json.addProperty("orderStatus", ORDER_STATUSES.indexOf(line.mStatus));
        json.addProperty("orderStatusName", line.mStatus);
        json.addProperty("orderType", line.mType);
        json.addProperty("orderTypeName", line.mType == TYPE_ORDER ? "order"
                : line.mType == TYPE_PREPAID_DEPOSIT ? "prepaidDeposit" : "balanceDeposit");
        json.addProperty("paymentSource", line.mSource);
        json.addProperty("paymentSourceName", line.mSource == SOURCE_BALANCE ? "balance"
                : line.mSource == SOURCE_PREPAID ? "prepaid" : line.mSource == SOURCE_PAYPAL ? "paypal"
                : line.mSource == SOURCE_GPAY ? "gpay" : "ecommerce");
        json.addProperty("issuer", ISSUERS.indexOf(line.mIssuer));
        json.addProperty("issuerName", line.mIssuer);
        json.addProperty("label", line.mLabel);
        json.addProperty("machineType", line.mMachineType);
        String prepaidId = line.mSource == SOURCE_PREPAID ? line.mSourceId
                : line.mTarget == SOURCE_PREPAID ? line.mTargetId : null;
        json.addProperty("prepaidCardID", prepaidId);
        json.addProperty("tokenLocatorID", line.mSourceId.isEmpty() || line.mSource == SOURCE_PREPAID ? 0
                : Math.abs((long) line.mSourceId.hashCode()));
        json.addProperty("startingBalance", line.mStartingBalance);
        json.addProperty("endingBalance", line.mEndingBalance);
        json.addProperty("externalCampaignID", line.mCampaignId);
        json.addProperty("currency", line.mCurrency);
        return json;
    }

    private static JsonObject tokenJson(String token) {
        JsonObject json = new JsonObject();
        json.addProperty("token", token);
        return json;
    }

    private static JsonObject idJson(long id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }

    private static JsonObject ok(boolean ok) {
        JsonObject json = new JsonObject();
        json.addProperty("ok", ok);
        return json;
    }

    // ------------------------------------------------------------------ lookups

    private Account account(String token) {
        String phone = token == null ? null : mTokens.get(token);
        if (phone == null) {
            throw new Failure(401, "Unauthorized");
        }
        return mAccounts.get(phone);
    }

    private JsonObject machine(String number) {
        JsonObject machine = number != null && number.matches("\\d{1,18}") ? mMachines.get(Long.parseLong(number)) : null;
        if (machine == null) {
            throw new Failure(404, "No such machine");
        }
        return machine;
    }

    private JsonObject connectedMachine(String number) {
        JsonObject machine = machine(number);
        if (!machine.get("connected").getAsBoolean()) {
            throw new Failure(410, "Machine not connected");
        }
        return machine;
    }

    private Order order(Account account, String orderId) {
        Order order = mOrders.get(parseId(orderId));
        if (order == null || order.mAccount != account) {
            throw new Failure(404, "No such order");
        }
        return order;
    }

    private Prepaid prepaid(Account account, String cardId) {
        Prepaid prepaid = account.mPrepaids.get(parseId(cardId));
        if (prepaid == null || prepaid.mStatus == STATUS_REMOVED) {
            throw new Failure(404, "No such prepaid card");
        }
        return prepaid;
    }

    private static JsonObject locator(Account account, String locator) {
        for (JsonObject saved : account.mLocators) {
            if (text(saved, "locator").equals(locator)) {
                return saved;
            }
        }
        return null;
    }

    private Prepaid newPrepaid(Account account, JsonObject machine, long type, String holder) {
        Prepaid prepaid = new Prepaid();
        prepaid.mId = nextId();
        prepaid.mMachine = machine;
        prepaid.mType = type;
        prepaid.mHolder = holder;
        prepaid.mCreated = iso(now());
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            number.append(mRandom.nextInt(10));
        }
        prepaid.mNumber = number.toString();
        account.mPrepaids.put(prepaid.mId, prepaid);
        return prepaid;
    }

    private static JsonObject punchCampaign(JsonObject machine) {
        JsonArray campaigns = machine.getAsJsonArray("campaigns");
        return campaigns.size() == 0 ? null : campaigns.get(0).getAsJsonObject();
    }

    private static int punches(Account account, JsonObject campaign) {
        Integer punches = account.mPunches.get(campaign.get("campaignId").getAsLong());
        return punches == null ? 0 : punches;
    }

    private static boolean sameOperator(JsonObject cardMachine, JsonObject machine) {
        for (JsonElement operator : cardMachine.getAsJsonArray("operatorIds")) {
            if (machine.getAsJsonArray("operatorIds").contains(operator)) {
                return true;
            }
        }
        return false;
    }

    private String issuer(Order order) {
        if (order.mSource == SOURCE_BALANCE) {
            return "balance";
        }
        if (order.mSource == SOURCE_PREPAID) {
            return "external";
        }
        JsonObject locator = locator(order.mAccount, order.mSourceId);
        return locator == null ? "external" : text(locator, "issuer").toLowerCase(Locale.US);
    }

    private String label(Order order) {
        JsonObject locator = order.mSource == SOURCE_CARD || order.mSource == SOURCE_PAYPAL
                ? locator(order.mAccount, order.mSourceId) : null;
        return locator == null ? null : text(locator, "label");
    }

    private JsonObject currencies() {
        return mData.getAsJsonObject("currencies");
    }

    private long decimalDigits(String currency) {
        return currencies().has(currency) ? currencies().getAsJsonObject(currency).get("decimalDigits").getAsLong() : 2;
    }

    private long nextId() {
        return mNextId++;
    }

    /** Milliseconds that grow with every call, so activity lines never share a creation time. */
    private long now() {
        mLastTime = Math.max(System.currentTimeMillis(), mLastTime + 1);
        return mLastTime;
    }

    private String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        mRandom.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format(Locale.US, "%02x", b));
        }
        return hex.toString();
    }

    static String iso(long millis) {
        return Instant.ofEpochMilli(millis).toString();
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long parseId(String id) {
        return id != null && id.matches("\\d{1,18}") ? Long.parseLong(id) : -1;
    }

    /** Digits of the dial code and of the number, the number's leading zeros dropped. */
    private static String phone(String countryCode, String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "").replaceFirst("^0+", "");
        return (countryCode == null ? "" : countryCode.replaceAll("\\D", "")) + digits;
    }

    private static boolean luhnValid(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** Compares dotted versions by number, e.g. "1.10" after "1.9"; missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
