/*
 * Keeps the SE model DAO fetched from the KonaPaymentDaoFactory singleton at construction. It also
 * requests the service model and service profile DAOs from the factory without keeping them.
 */
package com.bradavio.konapayment.sdk.component;

import com.bradavio.konapayment.sdk.dao.core.KonaPaymentDaoFactory;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.service.contract.SeModelService;

import javax.inject.Inject;

/**
 * The type Se model initializer.
 */
class SeModelInitializer implements SeModelService {

  private SeModelDao seModelDao;

  /**
   * Instantiates a new Se model initializer.
   */
  @Inject public SeModelInitializer() {
    seModelDao = KonaPaymentDaoFactory.getInstance().getSeModelDao();
    KonaPaymentDaoFactory.getInstance().getServiceModelDao();
    KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
  }
}
