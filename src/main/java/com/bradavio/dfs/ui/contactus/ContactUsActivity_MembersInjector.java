/*
 * Static setters that Dagger members injection calls to write plain Strings straight into
 * ContactUsActivity's fields. Because of that direct assignment, those fields cannot be private.
 */
package com.bradavio.dfs.ui.contactus;

/** Writes ContactUsActivity's two injected customer-care dial numbers. */
public final class ContactUsActivity_MembersInjector {
  private ContactUsActivity_MembersInjector() {
  }

  public static void injectCustomerCareDialNumber1(ContactUsActivity instance, String customerCareDialNumber1) {
    instance.customerCareDialNumber1 = customerCareDialNumber1;
  }

  public static void injectCustomerCareDialNumber2(ContactUsActivity instance, String customerCareDialNumber2) {
    instance.customerCareDialNumber2 = customerCareDialNumber2;
  }
}
