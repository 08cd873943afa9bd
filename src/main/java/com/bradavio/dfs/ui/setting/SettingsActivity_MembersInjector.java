/*
 * Injects two members into a SettingsActivity: the DfsApplication instance and a String bound
 * under the name customerCareDialNumber. injectMembers resolves both providers and hands each
 * value to a static setter that writes the matching field.
 */
package com.bradavio.dfs.ui.setting;

import com.bradavio.dfs.DfsApplication;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DfsApplication> dfsApplicationProvider;

  private final Provider<String> customerCareDialNumberProvider;

  public SettingsActivity_MembersInjector(Provider<DfsApplication> dfsApplicationProvider,
      Provider<String> customerCareDialNumberProvider) {
    this.dfsApplicationProvider = dfsApplicationProvider;
    this.customerCareDialNumberProvider = customerCareDialNumberProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The application is set before the dial number, but neither setter reads the other field, so
    // this order carries no dependency.
    injectDfsApplication(instance, dfsApplicationProvider.get());
    injectCustomerCareDialNumber(instance, customerCareDialNumberProvider.get());
  }

  public static void injectDfsApplication(SettingsActivity instance,
      DfsApplication dfsApplication) {
    instance.dfsApplication = dfsApplication;
  }

  /**
   * The qualifier marks which String binding is meant here, since a plain String would be
   * ambiguous among other bindings.
   */
  @Named("customerCareDialNumber")
  public static void injectCustomerCareDialNumber(SettingsActivity instance,
      String customerCareDialNumber) {
    instance.customerCareDialNumber = customerCareDialNumber;
  }
}
