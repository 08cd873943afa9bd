/*
 * Lists the four registration kinds, self or agent initiated and first submission or resubmission,
 * each with the fixed code string that getCode returns.
 */
package com.bradavio.dfs.billpay.screen;

public enum RegistrationType {
  SELF_INITIATED_REGISTRATION("Self_Initiated_Registration"),
  AGENT_INITIATED_Registration("Agent_Initiated_Registration"),
  SELF_INITIATED_RESUBMISSION("Self_Initiated_Resubmission"),
  AGENT_INITIATED_RESUBMISSION("Agent_Initiated_Resubmission");

  private String code;

  RegistrationType(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
