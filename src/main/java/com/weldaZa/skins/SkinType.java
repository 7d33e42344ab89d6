/*
 * Maps lists of numeric tree-operator ids, and skin names, to a skin type. Each constant holds the
 * ids given in its declaration: from scans a list from its last id backwards and returns the first
 * constant containing that id, while fromValue matches on the lower-case constant name. The first
 * constant, declared with no ids, is the fallback for null, empty or unknown input, though from
 * throws when a non-empty list matches nothing.
 */
package com.weldaZa.skins;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public enum SkinType implements Serializable {

    MONYX,
    SELECTA(Long.valueOf(30002), Long.valueOf(35390), Long.valueOf(2000027152),
            Long.valueOf(37244), Long.valueOf(200000018), Long.valueOf(30845),
            Long.valueOf(2000004624)),
    DIBO(Long.valueOf(2000100174)),
    FRESH(Long.valueOf(2000116542)),
    TELEFONICA(Long.valueOf(2000004152)),
    BLUEBOX(Long.valueOf(2000040872)),
    COCACOLA(Long.valueOf(200002873), Long.valueOf(40435)),
    TVEND(Long.valueOf(2000001927)),
    COFFEEGO(Long.valueOf(34085)),
    NESSPRESSO(Long.valueOf(2000084134), Long.valueOf(2000177222), Long.valueOf(2000133352), Long.valueOf(2000142832), Long.valueOf(2000187872), Long.valueOf(2000091404)),
    CAFECO(Long.valueOf(39838), Long.valueOf(2001033952)),
    REDBULL(Long.valueOf(31132)),
    MASHKAR(Long.valueOf(19)),
    TASTYMAS(Long.valueOf(2000001299)),
    BAGOFICE(Long.valueOf(32990)),
    OPENCOR(Long.valueOf(2000097564)),
    MANUAL(Long.valueOf(200002408)),
    ELEFANTE(Long.valueOf(2000117254)),
    CARAMELO(Long.valueOf(2000117844)),
    TTI(Long.valueOf(2000143552), Long.valueOf(2000144512)),
    AUTOVEND(Long.valueOf(2000116994), Long.valueOf(2000172322), Long.valueOf(2000161332),
            Long.valueOf(2000116994), Long.valueOf(2000172322), Long.valueOf(2000172332),
            Long.valueOf(2000172342)),
    SENTIL(Long.valueOf(2000048272)),
    VENDSUN(Long.valueOf(2000125572)),
    AREAS(Long.valueOf(33988)),
    HOMATIC(Long.valueOf(2000228291)),
    DELIKIA(Long.valueOf(34714)),
    SOULDPARK(Long.valueOf(2000255101)),
    TARECA(Long.valueOf(2000228541)),
    MCFIT(Long.valueOf(2000259621)),
    WASKY(Long.valueOf(2000253441), Long.valueOf(2000356236L), Long.valueOf(2000329416L)),
    PATISMATIQUE(Long.valueOf(2000001082)),
    LIGLOODA(Long.valueOf(2000041092)),
    NOS(Long.valueOf(2000278841)),
    COFFEE_ADDRESS(Long.valueOf(2000242561)),
    LYOVEL(Long.valueOf(2000102244)),
    MYNDIPESULA(Long.valueOf(2000149062)),
    HELARI(Long.valueOf(2000309191)),
    UNIVERSIDAD(Long.valueOf(2000294441)),
    VACUUM(Long.valueOf(38980)),
    TRU_BLU(Long.valueOf(2000282061)),
    ASVENDING(Long.valueOf(39783)),
    COVEND_OU(Long.valueOf(2000275821)),
    OPL_GROUP(Long.valueOf(2000264981)),
    RISTORA(Long.valueOf(2000244134)),
    VENDINGATWORK(Long.valueOf(2000002801)),
    IVS(Long.valueOf(2000202451)),
    EV(Long.valueOf(2000117274), Long.valueOf(2000392406)),
    VENDINGLAND(Long.valueOf(2000331456)),
    COLADA_EXPRESS(Long.valueOf(2000420766)),
    KAFE_SERVICE(Long.valueOf(2000358826)),
    SCW(Long.valueOf(85739705)),
    SCW2(Long.valueOf(2000213781)),
    TEC_SHAKE(Long.valueOf(2000344976)),
    TERREDECAFE(Long.valueOf(6)),
    SERUNION(Long.valueOf(35901));

    /**
     * Set by the varargs constructor, so a constant declared with no ids gets an empty array
     * rather than null.
     */
    private Long[] treeOperators;

    SkinType(Long... treeOperators) {
        this.treeOperators = treeOperators;
    }

    /**
     * A null array gives the fallback constant, and a call with no arguments gives an empty list,
     * which from(List) also maps to the fallback.
     */
    public static SkinType from(Long... treeOperators) {
        if (treeOperators == null) {
            return MONYX;
        }
        return from(Arrays.asList(treeOperators));
    }

    public static SkinType from(List<Long> treeOperators) {
        if (treeOperators == null) {
            return MONYX;
        }
        if (treeOperators.size() == 0) {
            return MONYX;
        }
        // The last id is tried first, so later entries take priority: for [30002, 2000100174] the
        // second id is checked first and its constant wins, although the first id also matches a
        // constant.
        for (int i = treeOperators.size() - 1; i >= 0; i--) {
            Long requestedTreeOperator = treeOperators.get(i);
            // Constants are checked in declaration order, so an id listed under two constants
            // resolves to the one declared first.
            for (SkinType type : SkinType.values()) {
                if (type.treeOperators == null) {
                    continue;
                }
                for (Long treeOperator : type.treeOperators) {
                    // equals is called on the constant's id, so a null entry in the requested list
                    // matches nothing and is passed over.
                    if (treeOperator.equals(requestedTreeOperator)) {
                        return type;
                    }
                }
            }
        }
        // Reached when no id in a non-empty list matches any constant; the message shows the list.
        throw new IllegalArgumentException("No skin type found for - " + treeOperators);
    }

    public final String value() {
        return name().toLowerCase();
    }

    /**
     * The comparison ignores case, so an upper- or mixed-case name still matches, and a null or
     * unknown value returns the fallback constant instead of throwing.
     */
    public static SkinType fromValue(final String value) {
        for (SkinType skinType : values()) {
            if (skinType.value().equalsIgnoreCase(value)) {
                return skinType;
            }
        }
        return SkinType.MONYX;
    }
}
