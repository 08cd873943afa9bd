/*
 * Abstract binding for a layout made of nine included cards, seven of image-title form and two,
 * the second and seventh, of title-content form. The constructor stores each child binding in its
 * ordinal field and registers it with setContainedBinding, so every card is linked to this parent
 * binding.
 */
package com.bradavio.dfs.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainedCardsBinding extends ViewDataBinding {

  public final ImageTitleBinding firstCard;

  public final TitleContentBinding secondCard;

  public final ImageTitleBinding thirdCard;

  public final ImageTitleBinding fourthCard;

  public final ImageTitleBinding fifthCard;

  public final ImageTitleBinding sixthCard;

  public final TitleContentBinding seventhCard;

  public final ImageTitleBinding eighthCard;

  public final ImageTitleBinding ninthCard;

  protected String layoutTag;

  /**
   * Fields are filled by argument position, not by parameter name: the first card argument becomes
   * firstCard and the ninth becomes ninthCard, so callers must pass the cards in that order.
   */
  protected ContainedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageTitleBinding cardDpoView, TitleContentBinding dpoId,
                                  ImageTitleBinding branchAddress,
                                  ImageTitleBinding accountNameCard,
                                  ImageTitleBinding accountTypeCard, ImageTitleBinding balanceCard,
                                  TitleContentBinding dateOfBirth,
                                  ImageTitleBinding errorCard,
                                  ImageTitleBinding nextDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = cardDpoView;
    setContainedBinding(this.firstCard);
    this.secondCard = dpoId;
    setContainedBinding(this.secondCard);
    this.thirdCard = branchAddress;
    setContainedBinding(this.thirdCard);
    this.fourthCard = accountNameCard;
    setContainedBinding(this.fourthCard);
    this.fifthCard = accountTypeCard;
    setContainedBinding(this.fifthCard);
    this.sixthCard = balanceCard;
    setContainedBinding(this.sixthCard);
    this.seventhCard = dateOfBirth;
    setContainedBinding(this.seventhCard);
    this.eighthCard = errorCard;
    setContainedBinding(this.eighthCard);
    this.ninthCard = nextDay;
    setContainedBinding(this.ninthCard);
  }

}
