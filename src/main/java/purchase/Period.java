/*
 * Parses duration strings such as "P1M" into a number and a unit code, and gives value equality
 * over both. Parsing never throws: anything that does not match, or whose number cannot be read,
 * yields null.
 */
package purchase;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mapping.ActionStateMapper;

public final class Period {

	/**
	 * find() is used rather than matches(), so the pattern may sit anywhere in the input; group 2
	 * takes every non-space character that follows, but only its first is read.
	 */
	public static final Pattern PATTERN = Pattern.compile("P(\\d+)(\\S+)");
	public final int number;
	public final int timeUnit;

	public Period(int number, int timeUnit) {
		this.number = number;
		this.timeUnit = timeUnit;
	}

	// Unit codes: 1 unrecognised, 2 'D', 3 'W', 4 'M', 5 'Y'.
	public static Period parse(String str) {
		Matcher matcher = PATTERN.matcher(str);
		if (matcher.find()) {
			// The default of 1 stays for any first letter other than D, W, M or Y; e.g. "P3X"
			// parses to number 3, unit 1.
			int i = 1;
			String group = matcher.group(1);
			String group2 = matcher.group(2);
			if (!(group == null || group2 == null)) {
				try {
					// Digits beyond int range make parseInt throw; the catch below turns that into
					// null, e.g. for "P99999999999D".
					int parseInt = Integer.parseInt(group);
					char charAt = group2.charAt(0);
					if (charAt == 'D') {
						i = 2;
					} else if (charAt != 'M') {
						if (charAt != 'W') {
							if (charAt == 'Y') {
								i = 5;
							}
						} else {
							i = 3;
						}
					} else {
						i = 4;
					}
					return new Period(parseInt, i);
				} catch (Throwable th) {
					return null;
				}
			}
		}
		return null;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj != null && Period.class == obj.getClass()) {
			Period period = (Period) obj;
			if (this.number == period.number && this.timeUnit == period.timeUnit) {
				return true;
			}
		}
		return false;
	}

	public final int hashCode() {
		return ActionStateMapper.hashOf(this.timeUnit) + ((this.number + 0) * 31);
	}

	public final String toString() {
		StringBuilder sb = android.support.v4.media.a_2.d("Period{number=");
		sb.append(this.number);
		sb.append("timeUnit=");
		sb.append(android.support.v4.media.a_2.h(this.timeUnit));
		sb.append("}");
		return sb.toString();
	}
}
