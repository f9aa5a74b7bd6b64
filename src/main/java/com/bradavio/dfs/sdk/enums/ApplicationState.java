/*
 * Two application states, with no code attached: VOID and BASIC_CARD_DOWNLOADED.
 */
package com.bradavio.dfs.sdk.enums;

public enum ApplicationState {
  VOID,
  BASIC_CARD_DOWNLOADED
}
