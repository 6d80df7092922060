package vpn.service;

import app.vpn.service.VpnLevel;

// Maps VpnLevel ordinals to the branches used in VpnStateController.onStateChanged.
public final class StateOrdinalMap {

public static final int[] stateCaseMap;

static {
// Ordinals left unset stay 0, and onStateChanged rejects them by throwing.
int[] map = new int[VpnLevel.values().length];
map[0] = 1;
map[2] = 2;
map[3] = 3;
map[6] = 4;
map[8] = 5;
map[4] = 6;
map[5] = 7;
map[1] = 8;
map[7] = 9;
map[10] = 10;
map[9] = 11;
stateCaseMap = map;
}
}
