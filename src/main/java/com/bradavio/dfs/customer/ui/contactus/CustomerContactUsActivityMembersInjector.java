/*
 * Writes the two customer-care dial numbers into a CustomerContactUsActivity. Each static method
 * assigns one field directly, and its @Named value names the string binding it expects.
 */
package com.bradavio.dfs.customer.ui.contactus;

import dagger.MembersInjector;

import javax.inject.Named;

public final class CustomerContactUsActivityMembersInjector 
    implements MembersInjector<CustomerContactUsActivity> {

  @Override
  public void injectMembers(CustomerContactUsActivity instance) {
    // Fields are set through the static inject methods below.
  }

  @Named("customerCareDialNumber1")
  public static void injectCustomerCareDialNumber1(CustomerContactUsActivity instance, 
      String customerCareDialNumber1) {
    // A direct assignment from another class, so the activity field must be visible within the
    // package. Whatever string is passed, including null, replaces the current value.
    instance.customerCareDialNumber1 = customerCareDialNumber1;
  }

  @Named("customerCareDialNumber2")
  public static void injectCustomerCareDialNumber2(CustomerContactUsActivity instance, 
      String customerCareDialNumber2) {
    // Same direct write as the first number, targeting the second field only.
    instance.customerCareDialNumber2 = customerCareDialNumber2;
  }
}
