/*
 * Immutable snapshot of home-screen data: storage sizes, scan and RAM figures, permission, billing
 * and agreement flags, and a selectFunc value. copy builds a new snapshot in which a bitmask
 * decides, field by field, whether the old state or the argument wins. equals, hashCode and
 * toString each cover all sixteen fields.
 */
package app.home;

import android.support.v4.media.a_2;

import t.c0_2;

import java.util.Objects;

import t.g_2;

import w4.a0_2;

public final class HomeViewState {
  public final long fullSpace;
  
  public final long availableSpace;
  
  /**
   * Unlike the other fields, it is passed to a_2.e on construction, hashed through g_2.b and
   * printed through c0_2.p rather than used as a plain int.
   */
  public final int selectFunc;
  
  public final boolean isSupportedBilling;
  
  public final boolean isPaidUser;
  
  public final boolean hasStoragePermissions;
  
  public final boolean hasUsagePermissions;
  
  public final float percentAntivirus;
  
  public final int dataAntivirus;
  
  public final int dataRam;
  
  public final float percentRam;
  
  public final boolean needBoost;
  
  public final boolean needClean;
  
  public final boolean needAntivirusCheck;
  
  public final boolean hasAgree;
  
  public final boolean needStartVpnAfterPurchase;
  
  public HomeViewState(long fullSpace, long availableSpace, int selectFunc, boolean isSupportedBilling, boolean isPaidUser, boolean hasStoragePermissions, boolean hasUsagePermissions, float percentAntivirus, int dataAntivirus, int dataRam, float percentRam, boolean needBoost, boolean needClean, boolean needAntivirusCheck, boolean hasAgree, boolean needStartVpnAfterPurchase) {
    a_2.e(selectFunc, "selectFunc");
    this.fullSpace = fullSpace;
    this.availableSpace = availableSpace;
    this.selectFunc = selectFunc;
    this.isSupportedBilling = isSupportedBilling;
    this.isPaidUser = isPaidUser;
    this.hasStoragePermissions = hasStoragePermissions;
    this.hasUsagePermissions = hasUsagePermissions;
    this.percentAntivirus = percentAntivirus;
    this.dataAntivirus = dataAntivirus;
    this.dataRam = dataRam;
    this.percentRam = percentRam;
    this.needBoost = needBoost;
    this.needClean = needClean;
    this.needAntivirusCheck = needAntivirusCheck;
    this.hasAgree = hasAgree;
    this.needStartVpnAfterPurchase = needStartVpnAfterPurchase;
  }
  
  // Each set bit in mask keeps the value of state instead of the given argument.
  public static HomeViewState copy(HomeViewState state, long fullSpace, long availableSpace, boolean isSupportedBilling, boolean isPaidUser, boolean hasStoragePermissions, boolean hasUsagePermissions, float percentAntivirus, int dataAntivirus, int dataRam, float percentRam, boolean needBoost, boolean needClean, boolean needAntivirusCheck, boolean hasAgree, boolean needStartVpnAfterPurchase, int mask) {
    // Bits follow constructor order: 1 fullSpace, 2 availableSpace, 4 selectFunc, 8
    // isSupportedBilling, and so on up to 0x8000 needStartVpnAfterPurchase. Example: mask 0xFFEF
    // has every bit but 0x10 set, so only isPaidUser comes from the argument.
    long newFullSpace = (mask & 1) != 0 ? state.fullSpace : fullSpace;
    long newAvailableSpace = (mask & 2) != 0 ? state.availableSpace : availableSpace;
    int newSelectFunc;
    // selectFunc has no argument: with bit 4 clear it becomes 0 rather than the old value, so mask
    // 0 resets it to 0 while taking every other field from the arguments.
    if ((mask & 4) != 0) {
      newSelectFunc = state.selectFunc;
    } else {
      newSelectFunc = 0;
    }
    boolean newIsSupportedBilling = (mask & 8) != 0 ? state.isSupportedBilling : isSupportedBilling;
    boolean newIsPaidUser = (mask & 0x10) != 0 ? state.isPaidUser : isPaidUser;
    boolean newHasStoragePermissions = (mask & 0x20) != 0 ? state.hasStoragePermissions : hasStoragePermissions;
    boolean newHasUsagePermissions = (mask & 0x40) != 0 ? state.hasUsagePermissions : hasUsagePermissions;
    float newPercentAntivirus = (mask & 0x80) != 0 ? state.percentAntivirus : percentAntivirus;
    int newDataAntivirus = (mask & 0x100) != 0 ? state.dataAntivirus : dataAntivirus;
    int newDataRam = (mask & 0x200) != 0 ? state.dataRam : dataRam;
    float newPercentRam = (mask & 0x400) != 0 ? state.percentRam : percentRam;
    boolean newNeedBoost = (mask & 0x800) != 0 ? state.needBoost : needBoost;
    boolean newNeedClean = (mask & 0x1000) != 0 ? state.needClean : needClean;
    boolean newNeedAntivirusCheck = (mask & 0x2000) != 0 ? state.needAntivirusCheck : needAntivirusCheck;
    boolean newHasAgree = (mask & 0x4000) != 0 ? state.hasAgree : hasAgree;
    boolean newNeedStartVpnAfterPurchase = (mask & 0x8000) != 0 ? state.needStartVpnAfterPurchase : needStartVpnAfterPurchase;
    // With mask 0 no field of state is read above, so a null state fails here; with any bit set,
    // an earlier read of a state field throws first.
    Objects.requireNonNull(state);
    a_2.e(newSelectFunc, "selectFunc");
    return new HomeViewState(newFullSpace, newAvailableSpace, newSelectFunc, newIsSupportedBilling, newIsPaidUser, newHasStoragePermissions, newHasUsagePermissions, newPercentAntivirus, newDataAntivirus, newDataRam, newPercentRam, newNeedBoost, newNeedClean, newNeedAntivirusCheck, newHasAgree, newNeedStartVpnAfterPurchase);
  }
  
  /**
   * True when the user is paid or billing is unsupported; false only when billing is supported and
   * the user is not paid. Example: isPaidUser false and isSupportedBilling true give false.
   */
  public final boolean needsPurchase() {
    return (this.isPaidUser || !this.isSupportedBilling);
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof HomeViewState))
      return false; 
    HomeViewState homeViewState = (HomeViewState)other;
    // Every field takes part; the two float fields are compared through a0_2.f and the rest with
    // plain equality.
    return !(this.fullSpace != homeViewState.fullSpace || this.availableSpace != homeViewState.availableSpace || this.selectFunc != homeViewState.selectFunc || this.isSupportedBilling != homeViewState.isSupportedBilling || this.isPaidUser != homeViewState.isPaidUser || this.hasStoragePermissions != homeViewState.hasStoragePermissions || this.hasUsagePermissions != homeViewState.hasUsagePermissions || !a0_2.f(this.percentAntivirus, homeViewState.percentAntivirus) || this.dataAntivirus != homeViewState.dataAntivirus || this.dataRam != homeViewState.dataRam || !a0_2.f(this.percentRam, homeViewState.percentRam) || this.needBoost != homeViewState.needBoost || this.needClean != homeViewState.needClean || this.needAntivirusCheck != homeViewState.needAntivirusCheck || this.hasAgree != homeViewState.hasAgree || this.needStartVpnAfterPurchase != homeViewState.needStartVpnAfterPurchase);
  }
  
  @Override
  public final int hashCode() {
    long l = this.fullSpace;
    // A long is folded into an int by xoring its high and low halves. Example: fullSpace
    // 4294967301 (2^32 + 5) gives 5 xor 1 = 4.
    int result = (int)(l ^ l >>> 32L);
    l = this.availableSpace;
    // Each step multiplies the running value by 31 before adding the next field in constructor
    // order; booleans add 1 or 0, and int overflow just wraps.
    result = ((result * 31 + (int)(l ^ l >>> 32L)) * 31 + g_2.b(this.selectFunc)) * 31;
    result = (result + (this.isSupportedBilling ? 1 : 0)) * 31;
    result = (result + (this.isPaidUser ? 1 : 0)) * 31;
    result = (result + (this.hasStoragePermissions ? 1 : 0)) * 31;
    result = (result + (this.hasUsagePermissions ? 1 : 0)) * 31;
    // Floats are hashed by their raw bits, so 0.0f and -0.0f give different hashes.
    result = (result + Float.floatToIntBits(this.percentAntivirus)) * 31 + this.dataAntivirus;
    result = (result * 31 + this.dataRam) * 31 + Float.floatToIntBits(this.percentRam);
    // This lone multiplication shifts the running value before needBoost is added; the other steps
    // fold that multiplication into their own lines.
    result *= 31;
    result = (result + (this.needBoost ? 1 : 0)) * 31;
    result = (result + (this.needClean ? 1 : 0)) * 31;
    result = (result + (this.needAntivirusCheck ? 1 : 0)) * 31;
    result = (result + (this.hasAgree ? 1 : 0)) * 31;
    return result + (this.needStartVpnAfterPurchase ? 1 : 0);
  }
  
  @Override
  public final String toString() {
    // The printed text starts with "ViewState(" and lists every field as name=value in constructor
    // order.
    StringBuilder stringBuilder2 = a_2.d("ViewState(fullSpace=");
    stringBuilder2.append(this.fullSpace);
    stringBuilder2.append(", availableSpace=");
    stringBuilder2.append(this.availableSpace);
    stringBuilder2.append(", selectFunc=");
    // selectFunc is printed through c0_2.p, not as its raw int.
    stringBuilder2.append(c0_2.p(this.selectFunc));
    stringBuilder2.append(", isSupportedBilling=");
    stringBuilder2.append(this.isSupportedBilling);
    stringBuilder2.append(", isPaidUser=");
    stringBuilder2.append(this.isPaidUser);
    stringBuilder2.append(", hasStoragePermissions=");
    stringBuilder2.append(this.hasStoragePermissions);
    stringBuilder2.append(", hasUsagePermissions=");
    stringBuilder2.append(this.hasUsagePermissions);
    stringBuilder2.append(", percentAntivirus=");
    stringBuilder2.append(this.percentAntivirus);
    stringBuilder2.append(", dataAntivirus=");
    stringBuilder2.append(this.dataAntivirus);
    stringBuilder2.append(", dataRam=");
    stringBuilder2.append(this.dataRam);
    stringBuilder2.append(", percentRam=");
    stringBuilder2.append(this.percentRam);
    stringBuilder2.append(", needBoost=");
    stringBuilder2.append(this.needBoost);
    stringBuilder2.append(", needClean=");
    stringBuilder2.append(this.needClean);
    stringBuilder2.append(", needAntivirusCheck=");
    stringBuilder2.append(this.needAntivirusCheck);
    stringBuilder2.append(", hasAgree=");
    stringBuilder2.append(this.hasAgree);
    stringBuilder2.append(", needStartVpnAfterPurchase=");
    // The last field and the closing ')' are passed with the builder to a_2.c, whose result is the
    // returned string.
    return a_2.c(stringBuilder2, this.needStartVpnAfterPurchase, ')');
  }
}
