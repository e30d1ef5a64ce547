package com.brasalia.util;

/**
 * Stand-in for the AppConnect SDK's points callback: the new total, or why a change failed.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
