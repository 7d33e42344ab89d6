/*
 * Maps payment-method keys, either scheme names such as "visa" or numeric strings, to drawable
 * resource IDs used to picture a card. getResourceImage does the lookup with a switch that falls
 * back to default_card, and getOperator reuses it to choose an image for a prepaid card by walking
 * that card's operator list. getImagesMapCircle and getImagesSquare each build a fresh map of
 * button-style or card-style images and store it in the shared static cardImages field.
 * getResourceImage1 then reads that field, so one of the two builders must run first, and the most
 * recent call decides which map it sees.
 */
package com.weldaZa.utils;

import com.weldaZa.R;
import com.weldaZa.mainmenu.modelprepaid.PrepaidCard;
import com.weldaZa.paymentmethods.model.PaymentMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so nothing in it needs an instance.
 */
public class ChoiceCardImage {

    /**
     * Replaced by each call to getImagesMapCircle or getImagesSquare and null until one of them
     * runs. Every call assigns a new HashMap, so a map returned earlier is left as it was while
     * the field points to the newer one.
     */
    public static Map<String, Integer> cardImages;

    /**
     * Every key below is compared by exact, case-sensitive String equality, both in the switch and
     * in the HashMap lookups. So "SamsungPay" does not match "samsungpay", and a numeric key only
     * matches its plain decimal text: "19" matches MASHKAR_PREPAID but "019" falls through to the
     * default.
     */
    public static final String MONYX = "monyx";
    public static final String VISA = "visa";
    public static final String MASTER_CARD = "mastercard";
    public static final String PAYPAL = "paypal";
    public static final String GPAY = "gpay";
    public static final String ANDROID_PAY = "androidpay";
    public static final String SAMSUNG_PAY = "SamsungPay";
    /**
     * Not a number, so getOperator, which turns Long operators into decimal text, can never
     * produce this key; it is reached only when a caller passes the string itself, as with the
     * scheme names above.
     */
    public static final String NAYAX_PREPAID = "default_prepaid";
    public static final String MASHKAR_PREPAID = "19";
    public static final String SERUNION_PREPAID = "35901";
    public static final String MAXELGA_PREPAID = "34714";
    public static final String SELECTA_PREPAID = "30002";
    public static final String SELECTA_SPAIN_PREPAID = "35390";
    public static final String SELECTA_AUSTRIA_PREPAID = "2000027152";
    public static final String SELECTA_SWITZERLAND_PREPAID = "37244";
    public static final String SELECTA_DEUTCHLAND_PREPAID = "2000004624";
    public static final String SELECTA_BENELUX_PREPAID = "200000018";
    public static final String SELECTA_BELGIUM_PREPAID = "30845";
    public static final String SELF_VACUUM_PREPAID = "38980";
    public static final String AUTOVEND_PREPAID = "2000116994";
    public static final String AUTOVEND_PREPAID1 = "2000172322";
    public static final String AUTOVEND_PREPAID2 = "2000161332";
    public static final String BAGOFICE_PREPAID = "32990";
    public static final String OPENCOR_PREPAID = "2000097564";
    public static final String MANUEL_RUI_PREPAID = "200002408";
    public static final String ELEFANTE_PREPAID = "2000117254";
    public static final String TTI_PREPAID1 = "2000143552";
    public static final String SENTIL_PREPAID = "2000048272";
    public static final String VENDSUN_PREPAID = "2000125572";
    public static final String ASVENDING = "39783";
    public static final String NESPRESO_PREPAID = "2000084134";
    public static final String NESPRESO_PREPAID1 = "2000177222";
    public static final String NESPRESO_PREPAID2 = "2000133352";
    public static final String NESPRESO_PREPAID3 = "2000142832";
    public static final String NESPRESO_PREPAID4 = "2000187872";
    public static final String NESPRESO_PREPAID5 = "2000091404";
    public static final String DIBO_PREPAID = "2000100174";
    public static final String TVEND_PREPAID = "2000001927";
    public static final String AREAS_PREPAID = "33988";
    public static final String HOMATIC_PREPAID = "2000228291";
    public static final String COFFEEGO = "34085";
    public static final String BLUEBOX = "2000040872";
    public static final String COCACOLA = "200002873";
    public static final String COCACOLA_2 = "40435";
    public static final String FRESH = "2000116542";
    public static final String TASTYMAS = "2000001299";
    public static final String REDBULL = "31132";
    public static final String MCFIT = "2000259621";
    public static final String WASKY = "2000253441";
    public static final String TARECA = "2000228541";
    public static final String PATISMATIQUE = "2000001082";
    public static final String LIGLOODA = "2000041092";
    public static final String NOS = "2000278841";
    public static final String CAFECO = "39838";
    public static final String CAFECO_1 = "2001033952";
    public static final String TERREDECAFE = "6";
    public static final String COFFEE_ADDRESS = "2000242561";
    public static final String LYOVEL = "2000102244";
    public static final String TRU_BLU = "2000282061";
    public static final String MYNDIPESULA = "2000149062";
    public static final String UNIVERSIDAD = "2000294441";
    public static final String SOULDPARK = "2000255101";
    public static final String HELARI_HELLENURM = "2000309191";
    public static final String IVS = "2000202451";
    public static final String VENDINGLAND = "2000331456";
    public static final String OPL_GROUP = "2000264981";
    public static final String COLADA_EXPRESS = "2000420766";
    public static final String KAFE_SERVICE = "2000358826";
    public static final String CARMELO_VENDING_PREPAID = "2000117844";
    public static final String VENDINGATWORK = "2000002801";
    public static final String COVEND_OU = "2000275821";
    public static final String EV = "2000117274";
    public static final String EV_1 = "2000392406";
    public static final String SCW = "85739705";
    public static final String SCW2= "2000213781";
    public static final String TEC_SHAKE = "2000344976";
    public static final String RISTORA = "2000244134";


    /**
     * Returns the card-style drawable for a key, and several keys share one image: all seven
     * Selecta keys give card_selecta and all six Nespresso keys give card_nespresso. Any unknown
     * key returns default_card. A null argument makes the String switch throw
     * NullPointerException, so callers must pass a non-null key.
     */
    public static int getResourceImage(String cardNumberFirstDigits) {
        switch (cardNumberFirstDigits) {
            case MONYX:
                return R.drawable.card_monyx;
            case VISA:
                return R.drawable.card_visa;
            case MASTER_CARD:
                return R.drawable.card_master_card;
            case PAYPAL:
                return R.drawable.card_paypal;
            case ANDROID_PAY:
            case GPAY:
                return R.drawable.ic_google_pay;
            case SAMSUNG_PAY:
                return R.drawable.google_pay_button_content;
            case NAYAX_PREPAID:
                return R.drawable.card_nayax_prepaid;
            case MASHKAR_PREPAID:
                return R.drawable.card_mashkar_prepaid;
            case SERUNION_PREPAID:
                return R.drawable.serunion_payment_methods_card;
            case MAXELGA_PREPAID:
                return R.drawable.card_maxelga;
            case SELECTA_PREPAID:
            case SELECTA_SPAIN_PREPAID:
            case SELECTA_AUSTRIA_PREPAID:
            case SELECTA_SWITZERLAND_PREPAID:
            case SELECTA_BENELUX_PREPAID:
            case SELECTA_BELGIUM_PREPAID:
            case SELECTA_DEUTCHLAND_PREPAID:
                return R.drawable.card_selecta;
            case SELF_VACUUM_PREPAID:
                return R.drawable.vacuum_prepaid_card;
            case AUTOVEND_PREPAID:
            case AUTOVEND_PREPAID1:
            case AUTOVEND_PREPAID2:
                return R.drawable.card_autovend;
            case BAGOFICE_PREPAID:
                return R.drawable.card_bagofice;
            case OPENCOR_PREPAID:
                return R.drawable.card_opencor;
            case MANUEL_RUI_PREPAID:
                return R.drawable.card_manuel_rui;
            case CARMELO_VENDING_PREPAID:
                return R.drawable.card_carmelo_vending;
            case ELEFANTE_PREPAID:
                return R.drawable.card_elefante;
            case TTI_PREPAID1:
                return R.drawable.card_tti;
            case SENTIL_PREPAID:
                return R.drawable.card_sentil;
            case VENDSUN_PREPAID:
                return R.drawable.card_vendsun;
            case ASVENDING:
                return R.drawable.asvending_payment_methods_card;
            case NESPRESO_PREPAID:
            case NESPRESO_PREPAID1:
            case NESPRESO_PREPAID2:
            case NESPRESO_PREPAID3:
            case NESPRESO_PREPAID4:
            case NESPRESO_PREPAID5:
                return R.drawable.card_nespresso;
            case DIBO_PREPAID:
                return R.drawable.card_dibo;
            case TVEND_PREPAID:
                return R.drawable.card_tvend;
            case HOMATIC_PREPAID:
                return R.drawable.card_homatic;
            case AREAS_PREPAID:
                return R.drawable.card_ares;
            case COFFEEGO:
                return R.drawable.card_coffego;
            case BLUEBOX:
                return R.drawable.card_bluebox;
            case COCACOLA:
            case COCACOLA_2:
                return R.drawable.card_cocacola;
            case FRESH:
                return R.drawable.card_fresh;
            case TASTYMAS:
                return R.drawable.card_tastymas;
            case REDBULL:
                return R.drawable.card_redbull;
            case MCFIT:
                return R.drawable.card_mcfit;
            case WASKY:
                return R.drawable.card_wasky;
            case TARECA:
                return R.drawable.card_tareca;
            case PATISMATIQUE:
                return R.drawable.card_patismatique;
            case LIGLOODA:
                return R.drawable.card_liglooda;
            case NOS:
                return R.drawable.card_nos;
            case CAFECO:
            case CAFECO_1:
                return R.drawable.card_cafeco;
            case COFFEE_ADDRESS:
                return R.drawable.card_coffee_address;
            case LYOVEL:
                return R.drawable.card_lyovel;
            case MYNDIPESULA:
                return R.drawable.card_myndipesula;
            case UNIVERSIDAD:
                return R.drawable.card_universidad;
            case SOULDPARK:
                return R.drawable.card_souldpark;
            case HELARI_HELLENURM:
                return R.drawable.card_helari_helenurm;
            case TRU_BLU:
                return R.drawable.tru_blu_prepaid_card;
            case OPL_GROUP:
                return R.drawable.card_opl_group;
            case COVEND_OU:
                return R.drawable.card_covend_ou;
            case RISTORA:
                return R.drawable.card_ristora;
            case VENDINGATWORK:
                return R.drawable.vendingatwork_payment_methods_card;
            case IVS:
                return R.drawable.card_ivs;
            case EV:
            case EV_1:
                return R.drawable.ev_payment_methods_card;
            case VENDINGLAND:
                return R.drawable.card_vendingland;
            case COLADA_EXPRESS:
                return R.drawable.colada_express_payment_methods_card;
            case KAFE_SERVICE:
                return R.drawable.kafe_service_payment_methods_card;
            case SCW:
                return R.drawable.scw_payment_methods_card;
            case SCW2:
                return R.drawable.scw2_payment_methods_card;
            case TEC_SHAKE:
                return R.drawable.tec_shake_payment_methods_card;
            case TERREDECAFE:
                return R.drawable.terredecafe_payment_methods_card;
            // This fallback is the sentinel that getOperator compares against, so giving a real
            // key this same drawable would make getOperator skip that key and keep searching.
            default:
                return R.drawable.default_card;
        }
    }

    /**
     * Builds a new map from keys to button-template and selector drawables, stores it in
     * cardImages and returns it. GPAY, ANDROID_PAY and SAMSUNG_PAY are absent, and of the Selecta
     * family only SELECTA_PREPAID and SELECTA_SPAIN_PREPAID are present, so those other keys are
     * missing when getResourceImage1 reads this map.
     */
    public static Map<String, Integer> getImagesMapCircle() {
        // A new map on each call, so entries from an earlier getImagesSquare call never carry
        // over.
        cardImages = new HashMap<>();
        cardImages.put(MONYX, R.drawable.monyx_card_selector);
        cardImages.put(VISA, R.drawable.visa_button_template);
        cardImages.put(MASTER_CARD, R.drawable.master_card_selector);
        cardImages.put(PAYPAL, R.drawable.add_paypal_button_template);
        cardImages.put(NAYAX_PREPAID, R.drawable.add_prepaid_button_template);
        cardImages.put(MASHKAR_PREPAID, R.drawable.mashkar_button_template);
        cardImages.put(SERUNION_PREPAID, R.drawable.serunion_bttn_template);
        cardImages.put(MAXELGA_PREPAID, R.drawable.delika_button_template);
        cardImages.put(SELECTA_PREPAID, R.drawable.selecta_button_template);
        cardImages.put(SELF_VACUUM_PREPAID, R.drawable.vacuum_button_template);
        // The three AUTOVEND keys, like the six NESPRESO keys below, point at one shared template,
        // so changing that drawable changes the image for every one of them.
        cardImages.put(AUTOVEND_PREPAID, R.drawable.autovend_button_template);
        cardImages.put(AUTOVEND_PREPAID1, R.drawable.autovend_button_template);
        cardImages.put(AUTOVEND_PREPAID2, R.drawable.autovend_button_template);
        cardImages.put(BAGOFICE_PREPAID, R.drawable.bagofice_button_template);
        cardImages.put(OPENCOR_PREPAID, R.drawable.opencor_button_template);
        cardImages.put(MANUEL_RUI_PREPAID, R.drawable.manuelrui_button_template);
        cardImages.put(ELEFANTE_PREPAID, R.drawable.elefante_button_template);
        cardImages.put(CARMELO_VENDING_PREPAID, R.drawable.carmelo_button_template);
        cardImages.put(TTI_PREPAID1, R.drawable.tti_button_template);
        cardImages.put(SENTIL_PREPAID, R.drawable.sentil_bttn_template);
        cardImages.put(VENDSUN_PREPAID, R.drawable.vendsun_bttn_template);
        cardImages.put(ASVENDING, R.drawable.asvending_prepaid_template);
        cardImages.put(NESPRESO_PREPAID, R.drawable.nespresso_bttn_template);
        cardImages.put(NESPRESO_PREPAID1, R.drawable.nespresso_bttn_template);
        cardImages.put(NESPRESO_PREPAID2, R.drawable.nespresso_bttn_template);
        cardImages.put(NESPRESO_PREPAID3, R.drawable.nespresso_bttn_template);
        cardImages.put(NESPRESO_PREPAID4, R.drawable.nespresso_bttn_template);
        cardImages.put(NESPRESO_PREPAID5, R.drawable.nespresso_bttn_template);
        cardImages.put(DIBO_PREPAID, R.drawable.dibo_bttn_template);
        cardImages.put(TVEND_PREPAID, R.drawable.tvend_bttn_template);
        cardImages.put(AREAS_PREPAID, R.drawable.areas_bttn_template);
        cardImages.put(HOMATIC_PREPAID, R.drawable.homatic_bttn_template);
        cardImages.put(COFFEEGO, R.drawable.coffego_bttn_template);
        cardImages.put(BLUEBOX, R.drawable.bluebox_bttn_template);
        cardImages.put(COCACOLA, R.drawable.cocacola_bttn_template);
        cardImages.put(COCACOLA_2, R.drawable.cocacola_bttn_template);
        cardImages.put(FRESH, R.drawable.fresh_bttn_template);
        cardImages.put(TASTYMAS, R.drawable.tastymas_bttn_template);
        cardImages.put(REDBULL, R.drawable.redbull_bttn_template);
        cardImages.put(MCFIT, R.drawable.mcfit_bttn_template);
        cardImages.put(WASKY, R.drawable.wasky_bttn_template);
        cardImages.put(TARECA, R.drawable.tareca_bttn_template);
        cardImages.put(PATISMATIQUE, R.drawable.patismatique_bttn_template);
        cardImages.put(LIGLOODA, R.drawable.liglooda_bttn_template);
        cardImages.put(NOS, R.drawable.nos_bttn_template);
        cardImages.put(CAFECO, R.drawable.cafeco_bttn_template);
        cardImages.put(CAFECO_1, R.drawable.cafeco_bttn_template);
        cardImages.put(COFFEE_ADDRESS, R.drawable.coffee_address_bttn_template);
        cardImages.put(LYOVEL, R.drawable.lyovel_bttn_template);
        cardImages.put(MYNDIPESULA, R.drawable.myndipesula_bttn_template);
        cardImages.put(UNIVERSIDAD, R.drawable.universidad_bttn_template);
        cardImages.put(SOULDPARK, R.drawable.souldpark_bttn_template);
        cardImages.put(HELARI_HELLENURM, R.drawable.helari_helenurm_bttn_template);
        cardImages.put(TRU_BLU, R.drawable.tru_blu_button_template);
        cardImages.put(SELECTA_SPAIN_PREPAID, R.drawable.selecta_button_template);
        cardImages.put(OPL_GROUP, R.drawable.opl_group_button_template);
        cardImages.put(COVEND_OU, R.drawable.covend_ou_button_template);
        cardImages.put(RISTORA, R.drawable.ristora_button_template);
        cardImages.put(VENDINGATWORK, R.drawable.vendingatwork_button_template);
        cardImages.put(IVS, R.drawable.ivs_button_template);
        cardImages.put(EV, R.drawable.ev_bttn_template);
        cardImages.put(EV_1, R.drawable.ev_bttn_template);
        cardImages.put(VENDINGLAND, R.drawable.vendinglan_button_template);
        cardImages.put(COLADA_EXPRESS, R.drawable.colada_express_bttn_template);
        cardImages.put(KAFE_SERVICE, R.drawable.kafe_service_bttn_template);
        // SCW and SCW2 get distinct templates, unlike the other operators with several keys.
        cardImages.put(SCW, R.drawable.scw_bttn_template);
        cardImages.put(SCW2, R.drawable.scw2_bttn_template);
        cardImages.put(TEC_SHAKE, R.drawable.tec_shake_bttn_template);
        cardImages.put(TERREDECAFE, R.drawable.terredecafe_bttn_template);
        return cardImages;
    }

    /**
     * Builds a new map of card-style drawables, mostly the same images getResourceImage returns,
     * stores it in cardImages and returns it. Its key set is smaller than the circle map's:
     * AUTOVEND_PREPAID2, TTI_PREPAID1, ASVENDING and keys such as COFFEEGO, REDBULL or SCW are
     * absent.
     */
    public static Map<String, Integer> getImagesSquare() {
        cardImages = new HashMap<>();
        cardImages.put(MONYX, R.drawable.card_monyx);
        cardImages.put(VISA, R.drawable.card_visa);
        cardImages.put(MASTER_CARD, R.drawable.card_master_card);
        cardImages.put(PAYPAL, R.drawable.card_paypal);
        cardImages.put(NAYAX_PREPAID, R.drawable.card_nayax_prepaid);
        cardImages.put(MASHKAR_PREPAID, R.drawable.card_mashkar_prepaid);
        cardImages.put(SERUNION_PREPAID, R.drawable.card_serunion);
        cardImages.put(MAXELGA_PREPAID, R.drawable.card_maxelga);
        cardImages.put(SELECTA_PREPAID, R.drawable.card_selecta);
        cardImages.put(SELF_VACUUM_PREPAID, R.drawable.vacuum_prepaid_card);
        cardImages.put(AUTOVEND_PREPAID, R.drawable.card_autovend);
        cardImages.put(AUTOVEND_PREPAID1, R.drawable.card_autovend);
        cardImages.put(BAGOFICE_PREPAID, R.drawable.card_bagofice);
        cardImages.put(OPENCOR_PREPAID, R.drawable.card_opencor);
        cardImages.put(MANUEL_RUI_PREPAID, R.drawable.card_manuel_rui);
        cardImages.put(ELEFANTE_PREPAID, R.drawable.card_elefante);
        cardImages.put(CARMELO_VENDING_PREPAID, R.drawable.card_carmelo_vending);
        cardImages.put(SENTIL_PREPAID, R.drawable.card_sentil);
        cardImages.put(VENDSUN_PREPAID, R.drawable.card_vendsun);
        cardImages.put(NESPRESO_PREPAID, R.drawable.card_nespresso);
        cardImages.put(NESPRESO_PREPAID1, R.drawable.card_nespresso);
        cardImages.put(NESPRESO_PREPAID2, R.drawable.card_nespresso);
        cardImages.put(NESPRESO_PREPAID3, R.drawable.card_nespresso);
        cardImages.put(NESPRESO_PREPAID4, R.drawable.card_nespresso);
        cardImages.put(NESPRESO_PREPAID5, R.drawable.card_nespresso);
        cardImages.put(DIBO_PREPAID, R.drawable.card_dibo);
        cardImages.put(TVEND_PREPAID, R.drawable.card_tvend);
        cardImages.put(AREAS_PREPAID, R.drawable.card_ares);
        cardImages.put(HOMATIC_PREPAID, R.drawable.card_homatic);
        cardImages.put(TRU_BLU, R.drawable.tru_blu_prepaid_card);
        return cardImages;
    }

    /**
     * Reads whichever map getImagesMapCircle or getImagesSquare stored last. The Integer from get
     * is unboxed to int, so a key absent from that map throws NullPointerException, as does
     * calling this before either builder has set cardImages; callers must pass a key that the
     * current map holds.
     */
    public static int getResourceImage1(String cardNumberFirstDigits) {
        return cardImages.get(cardNumberFirstDigits);
    }

    /**
     * Finds the first PrepaidCard in the list whose card ID equals operator parsed as a long and
     * returns the image that getOperator picks from that card's operator tree. Entries of other
     * PaymentMethod types are skipped. operator must be decimal text: Long.valueOf throws
     * NumberFormatException for null or non-numeric input such as "abc".
     */
    public static int getPrepaidCardsList(List<PaymentMethod> paymentMethodsList, String operator) {
        long longOperator = Long.valueOf(operator);
        for (PaymentMethod paymentMethod : paymentMethodsList) {
            if (paymentMethod instanceof PrepaidCard) {
                PrepaidCard prepaidCard = (PrepaidCard) paymentMethod;
                // Compares against the parsed value, so the text "0034714" matches card ID 34714
                // because the parse drops leading zeros.
                if (prepaidCard.getCardId() == longOperator) {
                    return getOperator(prepaidCard.getFullTreeOperatorsField());
                }
            }
        }
        // Here -1 means no prepaid card has that ID. getOperator also returns -1 for a matching
        // card whose operator list is null or empty, so the value alone does not tell these two
        // cases apart.
        return -1;
    }

    /**
     * Walks the operator IDs in list order and returns the image of the first one that
     * getResourceImage knows, so earlier entries win. Example: [7, 34714, 30002] gives
     * card_maxelga, because "7" falls to default_card and "34714" matches MAXELGA_PREPAID before
     * "30002" is reached. If nothing matches, a non-empty list yields default_card and a null or
     * empty list yields -1.
     */
    private static int getOperator(List<Long> fullTreeOperatorsField) {
        if (fullTreeOperatorsField != null) {
            // Each Long becomes its decimal text through String.valueOf, which is the form the
            // numeric keys are written in.
            for (Long operator : fullTreeOperatorsField) {
                // getResourceImage runs twice for a hit, once to test against the default sentinel
                // and once to return the value; both calls give the same result.
                if (getResourceImage(String.valueOf(operator)) != R.drawable.default_card) {
                    return getResourceImage(String.valueOf(operator));
                }
            }
            // Reached only when no operator matched. A non-empty list still gets the generic card
            // image, which keeps it apart from the null or empty case that returns -1.
            if (!fullTreeOperatorsField.isEmpty()) {
                return R.drawable.default_card;
            }
        }
        return -1;
    }
}
