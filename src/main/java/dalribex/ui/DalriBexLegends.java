/*
 * Builds, once during class initialisation, a fixed table of 47 legend entries. Each entry pairs a
 * short code with two string resources and a colour resource. The table is exposed as a single
 * static list. Resource ids are compile-time ints, so building the table needs no Context.
 */
package dalribex.ui;

import com.quatalin.R;
import com.quatalin.core.models.DalriBexLegend;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DalriBexLegends {
    /**
     * Assigned exactly once, in the static block below. List order is the order of the entries
     * written there.
     */
    public static final ArrayList<DalriBexLegend> legends;

    static {
        // The array size must equal the number of entries stored below. Adding an entry without
        // raising the size throws ArrayIndexOutOfBoundsException during class initialisation.
        DalriBexLegend[] dalriBexLegendArr = new DalriBexLegend[47];
        // Constructor arguments are the code, a string resource, a second string resource named as
        // the title, and a colour resource.
        DalriBexLegend dalriBexLegend = new DalriBexLegend("ACC", R.string.ar_legend_acc, R.string.ar_legend_acc_title, R.color.legend_acc);
        DalriBexLegend dalriBexLegend2 = new DalriBexLegend("ADJ", R.string.ar_legend_adj, R.string.ar_legend_adj_title, R.color.legend_adj);
        DalriBexLegend dalriBexLegend3 = new DalriBexLegend("AMD", R.string.ar_legend_amd, R.string.ar_legend_amd_title, R.color.legend_amd);
        DalriBexLegend dalriBexLegend4 = new DalriBexLegend("ANS", R.string.ar_legend_ans, R.string.ar_legend_ans_title, R.color.legend_ans);
        DalriBexLegend dalriBexLegend5 = new DalriBexLegend("ATT", R.string.ar_legend_att, R.string.ar_legend_att_title, R.color.legend_att);
        DalriBexLegend dalriBexLegend6 = new DalriBexLegend("AVR", R.string.ar_legend_avr, R.string.ar_legend_avr_title, R.color.legend_avr);
        DalriBexLegend dalriBexLegend7 = new DalriBexLegend("CAUS", R.string.ar_legend_caus, R.string.ar_legend_caus_title, R.color.legend_caus);
        DalriBexLegend dalriBexLegend8 = new DalriBexLegend("CERT", R.string.ar_legend_cert, R.string.ar_legend_cert_title, R.color.legend_cert);
        DalriBexLegend dalriBexLegend9 = new DalriBexLegend("CIRC", R.string.ar_legend_circ, R.string.ar_legend_circ_title, R.color.legend_circ);
        DalriBexLegend dalriBexLegend10 = new DalriBexLegend("COM", R.string.ar_legend_com, R.string.ar_legend_com_title, R.color.legend_com);
        DalriBexLegend dalriBexLegend11 = new DalriBexLegend("COND", R.string.ar_legend_cond, R.string.ar_legend_cond_title, R.color.legend_cond);
        DalriBexLegend dalriBexLegend12 = new DalriBexLegend("CONJ", R.string.ar_legend_conj, R.string.ar_legend_conj_title, R.color.legend_conj);
        DalriBexLegend dalriBexLegend13 = new DalriBexLegend("DEM", R.string.ar_legend_dem, R.string.ar_legend_dem_title, R.color.legend_dem);
        DalriBexLegend dalriBexLegend14 = new DalriBexLegend("DET", R.string.ar_legend_det, R.string.ar_legend_det_title, R.color.legend_det);
        DalriBexLegend dalriBexLegend15 = new DalriBexLegend("EMPH", R.string.ar_legend_emph, R.string.ar_legend_emph_title, R.color.legend_emph);
        DalriBexLegend dalriBexLegend16 = new DalriBexLegend("EQ", R.string.ar_legend_eq, R.string.ar_legend_eq_title, R.color.legend_eq);
        DalriBexLegend dalriBexLegend17 = new DalriBexLegend("EXH", R.string.ar_legend_exh, R.string.ar_legend_exh_title, R.color.legend_exh);
        DalriBexLegend dalriBexLegend18 = new DalriBexLegend("EXL", R.string.ar_legend_exl, R.string.ar_legend_exl_title, R.color.legend_exl);
        DalriBexLegend dalriBexLegend19 = new DalriBexLegend("EXP", R.string.ar_legend_ex, R.string.ar_legend_ex_title, R.color.legend_exp);
        DalriBexLegend dalriBexLegend20 = new DalriBexLegend("FUT", R.string.ar_legend_fut, R.string.ar_legend_fut_title, R.color.legend_fut);
        DalriBexLegend dalriBexLegend21 = new DalriBexLegend("IMPN", R.string.ar_legend_impn, R.string.ar_legend_impn_title, R.color.legend_impn);
        DalriBexLegend dalriBexLegend22 = new DalriBexLegend("IMPV", R.string.ar_legend_impv, R.string.ar_legend_impv_title, R.color.legend_impv);
        DalriBexLegend dalriBexLegend23 = new DalriBexLegend("INC", R.string.ar_legend_inc, R.string.ar_legend_inc_title, R.color.legend_inc);
        DalriBexLegend dalriBexLegend24 = new DalriBexLegend("INL", R.string.ar_legend_inl, R.string.ar_legend_inl_title, R.color.legend_inl);
        DalriBexLegend dalriBexLegend25 = new DalriBexLegend("INT", R.string.ar_legend_int, R.string.ar_legend_int_title, R.color.legend_int);
        DalriBexLegend dalriBexLegend26 = new DalriBexLegend("INTG", R.string.ar_legend_intg, R.string.ar_legend_intg_title, R.color.legend_intg);
        DalriBexLegend dalriBexLegend27 = new DalriBexLegend("LOC", R.string.ar_legend_loc, R.string.ar_legend_loc_title, R.color.legend_loc);
        DalriBexLegend dalriBexLegend28 = new DalriBexLegend("N", R.string.ar_legend_n, R.string.ar_legend_n_title, R.color.legend_n);
        DalriBexLegend dalriBexLegend29 = new DalriBexLegend("NEG", R.string.ar_legend_neg, R.string.ar_legend_neg_title, R.color.legend_neg);
        DalriBexLegend dalriBexLegend30 = new DalriBexLegend("NV", R.string.ar_legend_nv, R.string.ar_legend_nv_title, R.color.legend_nv);
        DalriBexLegend dalriBexLegend31 = new DalriBexLegend("P", R.string.ar_legend_p, R.string.ar_legend_p_title, R.color.legend_p);
        DalriBexLegend dalriBexLegend32 = new DalriBexLegend("PN", R.string.ar_legend_pn, R.string.ar_legend_pn_title, R.color.legend_pn);
        DalriBexLegend dalriBexLegend33 = new DalriBexLegend("PRO", R.string.ar_legend_pro, R.string.ar_legend_pro_title, R.color.legend_pro);
        DalriBexLegend dalriBexLegend34 = new DalriBexLegend("PRON", R.string.ar_legend_pron, R.string.ar_legend_pron_title, R.color.legend_pron);
        DalriBexLegend dalriBexLegend35 = new DalriBexLegend("PRP", R.string.ar_legend_prp, R.string.ar_legend_prp_title, R.color.legend_prp);
        DalriBexLegend dalriBexLegend36 = new DalriBexLegend("REL", R.string.ar_legend_rel, R.string.ar_legend_rel_title, R.color.legend_rel);
        DalriBexLegend dalriBexLegend37 = new DalriBexLegend("REM", R.string.ar_legend_rem, R.string.ar_legend_rem_title, R.color.legend_rem);
        DalriBexLegend dalriBexLegend38 = new DalriBexLegend("RES", R.string.ar_legend_res, R.string.ar_legend_res_title, R.color.legend_res);
        DalriBexLegend dalriBexLegend39 = new DalriBexLegend("RET", R.string.ar_legend_ret, R.string.ar_legend_ret_title, R.color.legend_ret);
        DalriBexLegend dalriBexLegend40 = new DalriBexLegend("RSLT", R.string.ar_legend_rslt, R.string.ar_legend_rslt_title, R.color.legend_rslt);
        DalriBexLegend dalriBexLegend41 = new DalriBexLegend("SUB", R.string.ar_legend_sub, R.string.ar_legend_sub_title, R.color.legend_sub);
        DalriBexLegend dalriBexLegend42 = new DalriBexLegend("SUP", R.string.ar_legend_sup, R.string.ar_legend_sup_title, R.color.legend_sup);
        DalriBexLegend dalriBexLegend43 = new DalriBexLegend("SUR", R.string.ar_legend_sur, R.string.ar_legend_sur_title, R.color.legend_sur);
        DalriBexLegend dalriBexLegend44 = new DalriBexLegend("T", R.string.ar_legend_t, R.string.ar_legend_t_title, R.color.legend_t);
        DalriBexLegend dalriBexLegend45 = new DalriBexLegend("V", R.string.ar_legend_v, R.string.ar_legend_v_title, R.color.legend_v);
        DalriBexLegend dalriBexLegend46 = new DalriBexLegend("VOC", R.string.ar_legend_voc, R.string.ar_legend_voc_title, R.color.legend_voc);
        // This last entry breaks the alphabetical order of the codes above it, so code that relies
        // on list position sees it at index 46.
        DalriBexLegend dalriBexLegend47 = new DalriBexLegend("PREV", R.string.ar_legend_prev, R.string.ar_legend_prev_title, R.color.legend_prev);
        // Each array slot takes the entry created in the same order, so array index n holds entry
        // n + 1.
        dalriBexLegendArr[0] = dalriBexLegend;
        dalriBexLegendArr[1] = dalriBexLegend2;
        dalriBexLegendArr[2] = dalriBexLegend3;
        dalriBexLegendArr[3] = dalriBexLegend4;
        dalriBexLegendArr[4] = dalriBexLegend5;
        dalriBexLegendArr[5] = dalriBexLegend6;
        dalriBexLegendArr[6] = dalriBexLegend7;
        dalriBexLegendArr[7] = dalriBexLegend8;
        dalriBexLegendArr[8] = dalriBexLegend9;
        dalriBexLegendArr[9] = dalriBexLegend10;
        dalriBexLegendArr[10] = dalriBexLegend11;
        dalriBexLegendArr[11] = dalriBexLegend12;
        dalriBexLegendArr[12] = dalriBexLegend13;
        dalriBexLegendArr[13] = dalriBexLegend14;
        dalriBexLegendArr[14] = dalriBexLegend15;
        dalriBexLegendArr[15] = dalriBexLegend16;
        dalriBexLegendArr[16] = dalriBexLegend17;
        dalriBexLegendArr[17] = dalriBexLegend18;
        dalriBexLegendArr[18] = dalriBexLegend19;
        dalriBexLegendArr[19] = dalriBexLegend20;
        dalriBexLegendArr[20] = dalriBexLegend21;
        dalriBexLegendArr[21] = dalriBexLegend22;
        dalriBexLegendArr[22] = dalriBexLegend23;
        dalriBexLegendArr[23] = dalriBexLegend24;
        dalriBexLegendArr[24] = dalriBexLegend25;
        dalriBexLegendArr[25] = dalriBexLegend26;
        dalriBexLegendArr[26] = dalriBexLegend27;
        dalriBexLegendArr[27] = dalriBexLegend28;
        dalriBexLegendArr[28] = dalriBexLegend29;
        dalriBexLegendArr[29] = dalriBexLegend30;
        dalriBexLegendArr[30] = dalriBexLegend31;
        dalriBexLegendArr[31] = dalriBexLegend32;
        dalriBexLegendArr[32] = dalriBexLegend33;
        dalriBexLegendArr[33] = dalriBexLegend34;
        dalriBexLegendArr[34] = dalriBexLegend35;
        dalriBexLegendArr[35] = dalriBexLegend36;
        dalriBexLegendArr[36] = dalriBexLegend37;
        dalriBexLegendArr[37] = dalriBexLegend38;
        dalriBexLegendArr[38] = dalriBexLegend39;
        dalriBexLegendArr[39] = dalriBexLegend40;
        dalriBexLegendArr[40] = dalriBexLegend41;
        dalriBexLegendArr[41] = dalriBexLegend42;
        dalriBexLegendArr[42] = dalriBexLegend43;
        dalriBexLegendArr[43] = dalriBexLegend44;
        dalriBexLegendArr[44] = dalriBexLegend45;
        dalriBexLegendArr[45] = dalriBexLegend46;
        dalriBexLegendArr[46] = dalriBexLegend47;
        // The list holds the entries in array order.
        legends = CollectionsKt.arrayListOf(dalriBexLegendArr);
    }
}
