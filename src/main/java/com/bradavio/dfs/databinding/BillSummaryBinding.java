/*
 * Shows up to four summary rows from the view model's confirmation item list inside a card. Each
 * row has a header text and a value text, and the value text is set from a value and a
 * BillPayerAttributeType by BindingAdapters.setOnBillSummaryItem. setViewModel sets dirty bit 12,
 * each of the twelve observed header, value or type fields sets one of bits 0 to 11, and
 * invalidateAll sets bit 13. executeBindings takes and clears the bits, then rereads and rewrites
 * only the rows whose bits are set. Each pass re-registers the fields it reads, so listeners
 * follow the row objects currently in the list.
 */
package com.bradavio.dfs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradavio.dfs.binding.BindingAdapters;
import com.bradavio.dfs.ui.billpay.SummaryRow;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.konapayment.sdk.map.client.enums.BillPayerAttributeType;
import com.bradavio.nagad.dh.R;

public class BillSummaryBinding extends TransactionSummaryBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a 13-slot array. These four container ids take slots 9 to 12 and carry
        // no binding expressions. Slot 0 is the card and slots 1 to 8 are the eight text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minutes_view_container, 9);
        sViewsWithIds.put(R.id.data_view_container, 10);
        sViewsWithIds.put(R.id.amount_container_view, 11);
        sViewsWithIds.put(R.id.charge_view_container, 12);
    }
    private final CardView cardView;
    /**
     * Bit layout: the first row uses value 4, type 512 and header 256. The second row uses value
     * 2, type 2048 and header 128. The third row uses value 8, type 1024 and header 32. The fourth
     * row uses value 16, type 64 and header 1. Bit 4096 means a new view model and 8192 a full
     * invalidation. The initial -1 is replaced by 8192 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BillSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private BillSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the count of observable local fields, which are the registration ids 0 to 11 used
        // in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, view, 12, (RelativeLayout) bindings[11], (TextView) bindings[6], (TextView) bindings[5]
                , (TextView) bindings[8], (RelativeLayout) bindings[12], (TextView) bindings[4]
                , (TextView) bindings[3], (RelativeLayout) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (RelativeLayout) bindings[9], (TextView) bindings[7]);

        this.fieldOne.setTag(null);
        this.fieldTwo.setTag(null);
        this.fieldThree.setTag(null);
        this.fieldFour.setTag(null);
        this.fieldFive.setTag(null);
        // The card is held here rather than passed to the superclass, and only its tag is cleared.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.fieldSix.setTag(null);
        this.fieldSeven.setTag(null);
        this.fieldEight.setTag(null);
        this.setRootTag(view);

        // Setting 8192 makes the first pass read every row, because that bit is part of every row
        // mask.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model is read once, after the bits are cleared. A view model set during this
        // pass sets bit 4096 again and schedules another pass.
        TransactionViewModel mutableViewModel = this.mViewModel;
        String secondItemHeader = null;
        String thirdItemValue;
        BillPayerAttributeType thirdItemType;
        String thirdItemHeader;
        String fourthItemHeader;
        String fourthItemValue;
        BillPayerAttributeType fourthItemType;
        String firstItemValue;
        BillPayerAttributeType firstItemType;
        String firstItemHeader;
        String secondItemValue;
        BillPayerAttributeType secondItemType;
        // 16383 is bits 0 to 13, so any pending change enters this block. With a null view model
        // or a null list, every row resolves to null and its views are cleared.
        if ((dirtyFlags & 16383L) != 0L) {
            SummaryRow[] itemList;
            if (mutableViewModel != null) {
                itemList = mutableViewModel.getConfirmationItem4itemList();
            } else {
                itemList = null;
            }

            // 13352 = 8192 + 4096 + 1024 + 32 + 8, which is a full invalidation, a new view model,
            // or a change to the third row's type, header or value. Index 2 is the third row.
            // getFromArray yields null when the list has fewer than three rows.
            if ((dirtyFlags & 13352L) != 0L) {
                SummaryRow thirdItem;
                if (itemList != null) {
                    thirdItem = ViewDataBinding.getFromArray(itemList, 2);
                } else {
                    thirdItem = null;
                }

                // 13320 = 12288 + 1024 + 8, the third row's value or type. Both are reread
                // together because the value view is set from the pair.
                if ((dirtyFlags & 13320L) != 0L) {
                    ObservableField<String> valueField;
                    ObservableField<BillPayerAttributeType> typeField;
                    if (thirdItem != null) {
                        valueField = thirdItem.getValue();
                        typeField = thirdItem.getType();
                    } else {
                        valueField = null;
                        typeField = null;
                    }

                    // Registering ids 3 and 10 on the current row's fields drops the listeners on
                    // any earlier row object. A null field just unregisters that id, so a row that
                    // is gone stops triggering rebinds.
                    this.updateRegistration(3, valueField);
                    this.updateRegistration(10, typeField);
                    thirdItemValue = valueField != null ? valueField.get() : null;
                    thirdItemType = typeField != null ? typeField.get() : null;
                } else {
                    thirdItemValue = null;
                    thirdItemType = null;
                }

                // 12320 = 12288 + 32, the third row's header.
                if ((dirtyFlags & 12320L) != 0L) {
                    ObservableField<String> headerField;
                    if (thirdItem != null) {
                        headerField = thirdItem.getHeader();
                    } else {
                        headerField = null;
                    }

                    this.updateRegistration(5, headerField);
                    if (headerField != null) {
                        thirdItemHeader = headerField.get();
                    } else {
                        thirdItemHeader = null;
                    }
                } else {
                    thirdItemHeader = null;
                }
            } else {
                thirdItemHeader = null;
                thirdItemValue = null;
                thirdItemType = null;
            }

            // 12369 = 12288 + 64 + 16 + 1, which is the fourth row (index 3) header, value or
            // type.
            if ((dirtyFlags & 12369L) != 0L) {
                SummaryRow fourthItem;
                if (itemList != null) {
                    fourthItem = ViewDataBinding.getFromArray(itemList, 3);
                } else {
                    fourthItem = null;
                }

                // 12289 = 12288 + 1, the fourth row's header alone.
                if ((dirtyFlags & 12289L) != 0L) {
                    ObservableField<String> headerField;
                    if (fourthItem != null) {
                        headerField = fourthItem.getHeader();
                    } else {
                        headerField = null;
                    }

                    this.updateRegistration(0, headerField);
                    if (headerField != null) {
                        fourthItemHeader = headerField.get();
                    } else {
                        fourthItemHeader = null;
                    }
                } else {
                    fourthItemHeader = null;
                }

                // 12368 = 12288 + 64 + 16, the fourth row's value or type. Ids 4 and 6 are
                // re-registered below.
                if ((dirtyFlags & 12368L) != 0L) {
                    ObservableField<BillPayerAttributeType> typeField;
                    ObservableField<String> valueField;
                    if (fourthItem != null) {
                        valueField = fourthItem.getValue();
                        typeField = fourthItem.getType();
                    } else {
                        valueField = null;
                        typeField = null;
                    }

                    this.updateRegistration(4, valueField);
                    this.updateRegistration(6, typeField);
                    fourthItemValue = valueField != null ? valueField.get() : null;
                    fourthItemType = typeField != null ? typeField.get() : null;
                } else {
                    fourthItemValue = null;
                    fourthItemType = null;
                }
            } else {
                fourthItemValue = null;
                fourthItemType = null;
                fourthItemHeader = null;
            }

            // 13060 = 12288 + 512 + 256 + 4, the first row (index 0) type, header or value.
            if ((dirtyFlags & 13060L) != 0L) {
                SummaryRow firstItem;
                if (itemList != null) {
                    firstItem = ViewDataBinding.getFromArray(itemList, 0);
                } else {
                    firstItem = null;
                }

                // 12804 = 12288 + 512 + 4, the first row's value or type.
                if ((dirtyFlags & 12804L) != 0L) {
                    ObservableField<String> valueField;
                    ObservableField<BillPayerAttributeType> typeField;
                    if (firstItem != null) {
                        valueField = firstItem.getValue();
                        typeField = firstItem.getType();
                    } else {
                        typeField = null;
                        valueField = null;
                    }

                    this.updateRegistration(2, valueField);
                    this.updateRegistration(9, typeField);
                    firstItemValue = valueField != null ? valueField.get() : null;
                    firstItemType = typeField != null ? typeField.get() : null;
                } else {
                    firstItemType = null;
                    firstItemValue = null;
                }

                // 12544 = 12288 + 256, the first row's header, registered under id 8.
                if ((dirtyFlags & 12544L) != 0L) {
                    ObservableField<String> headerField;
                    if (firstItem != null) {
                        headerField = firstItem.getHeader();
                    } else {
                        headerField = null;
                    }

                    this.updateRegistration(8, headerField);
                    if (headerField != null) {
                        firstItemHeader = headerField.get();
                    } else {
                        firstItemHeader = null;
                    }
                } else {
                    firstItemHeader = null;
                }
            } else {
                firstItemType = null;
                firstItemValue = null;
                firstItemHeader = null;
            }

            // 14466 = 12288 + 2048 + 128 + 2, the second row (index 1). Example: a change to its
            // header alone sets bit 128. 128 & 14466 enters this block, 128 & 14338 is 0 so the
            // value and type are skipped, and 128 & 12416 rereads only the header. At the end only
            // fieldFour is written.
            if ((dirtyFlags & 14466L) != 0L) {
                SummaryRow secondItem;
                if (itemList != null) {
                    secondItem = ViewDataBinding.getFromArray(itemList, 1);
                } else {
                    secondItem = null;
                }

                // 14338 = 12288 + 2048 + 2, the second row's value or type.
                if ((dirtyFlags & 14338L) != 0L) {
                    ObservableField<String> valueField;
                    ObservableField<BillPayerAttributeType> typeField;
                    if (secondItem != null) {
                        valueField = secondItem.getValue();
                        typeField = secondItem.getType();
                    } else {
                        valueField = null;
                        typeField = null;
                    }

                    this.updateRegistration(1, valueField);
                    this.updateRegistration(11, typeField);
                    secondItemValue = valueField != null ? valueField.get() : null;
                    secondItemType = typeField != null ? typeField.get() : null;
                } else {
                    secondItemValue = null;
                    secondItemType = null;
                }

                // 12416 = 12288 + 128. secondItemHeader keeps its initial null when the header
                // field is null.
                if ((dirtyFlags & 12416L) != 0L) {
                    ObservableField<String> headerField;
                    if (secondItem != null) {
                        headerField = secondItem.getHeader();
                    } else {
                        headerField = null;
                    }

                    this.updateRegistration(7, headerField);
                    if (headerField != null) {
                        secondItemHeader = headerField.get();
                    }
                }
            } else {
                secondItemHeader = null;
                secondItemValue = null;
                secondItemType = null;
            }
        } else {
            // No bit in 0 to 13 is set. Every view-writing check below uses a mask within 16383,
            // so none of them runs and these nulls are never shown.
            secondItemHeader = null;
            secondItemValue = null;
            secondItemType = null;
            thirdItemHeader = null;
            thirdItemValue = null;
            fourthItemValue = null;
            fourthItemType = null;
            firstItemType = null;
            firstItemValue = null;
            thirdItemType = null;
            firstItemHeader = null;
            fourthItemHeader = null;
        }

        // Each write reuses its row's mask, so a view is touched only when the data it shows may
        // have changed. fieldOne shows the third row's header.
        if ((dirtyFlags & 12320L) != 0L) {
            TextViewBindingAdapter.setText(this.fieldOne, thirdItemHeader);
        }

        if ((dirtyFlags & 13320L) != 0L) {
            // fieldTwo gets the third row's value and type together.
            BindingAdapters.setOnBillSummaryItem(this.fieldTwo, thirdItemValue, thirdItemType);
        }

        if ((dirtyFlags & 12289L) != 0L) {
            // fieldThree shows the fourth row's header.
            TextViewBindingAdapter.setText(this.fieldThree, fourthItemHeader);
        }

        if ((dirtyFlags & 12416L) != 0L) {
            // fieldFour shows the second row's header.
            TextViewBindingAdapter.setText(this.fieldFour, secondItemHeader);
        }

        if ((dirtyFlags & 14338L) != 0L) {
            // fieldFive gets the second row's value and type.
            BindingAdapters.setOnBillSummaryItem(this.fieldFive, secondItemValue, secondItemType);
        }

        if ((dirtyFlags & 12544L) != 0L) {
            // fieldSix shows the first row's header.
            TextViewBindingAdapter.setText(this.fieldSix, firstItemHeader);
        }

        if ((dirtyFlags & 12804L) != 0L) {
            // fieldSeven gets the first row's value and type.
            BindingAdapters.setOnBillSummaryItem(this.fieldSeven, firstItemValue, firstItemType);
        }

        if ((dirtyFlags & 12368L) != 0L) {
            // fieldEight gets the fourth row's value and type.
            BindingAdapters.setOnBillSummaryItem(this.fieldEight, fourthItemValue, fourthItemType);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8192 alone. That bit belongs to every row mask, so all eight views are
            // rewritten in the next pass.
            dirtyFlags = 8192;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 89 is the view model, matching the id that setViewModel reports through
        // notifyPropertyChanged.
        if (89 == variableId) {
            setViewModel((TransactionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings. Ids 0, 5, 7 and 8 are
        // headers, ids 1 to 4 are values, and ids 6 and 9 to 11 are types. Each handler ORs in one
        // bit of the matching row masks.
        switch (localFieldId) {
            case 0:
                return onFourthItemHeaderChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondItemValueChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onFirstItemValueChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onThirdItemValueChanged((ObservableField<String>) object, fieldId);
            case 4:
                return onFourthItemValueChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onThirdItemHeaderChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onFourthItemTypeChanged((ObservableField<BillPayerAttributeType>) object, fieldId);
            case 7:
                return onSecondItemHeaderChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onFirstItemHeaderChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onFirstItemTypeChanged((ObservableField<BillPayerAttributeType>) object, fieldId);
            case 10:
                return onThirdItemTypeChanged((ObservableField<BillPayerAttributeType>) object, fieldId);
            case 11:
                return onSecondItemTypeChanged((ObservableField<BillPayerAttributeType>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below takes only field id 0 as a change. Any other id returns false and
     * schedules nothing. The bit is set under the same lock that executeBindings uses to take the
     * flags.
     */
    private boolean onFourthItemHeaderChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is the fourth row's header, checked by masks 12289 and 12369.
                dirtyFlags |= 1;
            }

            return true;
        }
        return false;
    }

    private boolean onSecondItemValueChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is the second row's value, checked by masks 14338 and 14466.
                dirtyFlags |= 2;
            }

            return true;
        }
        return false;
    }

    private boolean onFirstItemValueChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 4 is the first row's value, checked by masks 12804 and 13060.
                dirtyFlags |= 4;
            }

            return true;
        }
        return false;
    }

    private boolean onThirdItemValueChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 8 is the third row's value, checked by masks 13320 and 13352.
                dirtyFlags |= 8;
            }

            return true;
        }
        return false;
    }

    private boolean onFourthItemValueChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 is the fourth row's value, checked by masks 12368 and 12369.
                dirtyFlags |= 16;
            }

            return true;
        }
        return false;
    }

    private boolean onThirdItemHeaderChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 32 is the third row's header, checked by masks 12320 and 13352.
                dirtyFlags |= 32;
            }

            return true;
        }
        return false;
    }

    private boolean onFourthItemTypeChanged(ObservableField<BillPayerAttributeType> mutableBillPayerAttributeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 64 is the fourth row's type, so fieldEight is rewritten through mask 12368.
                dirtyFlags |= 64;
            }

            return true;
        }
        return false;
    }

    private boolean onSecondItemHeaderChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 128 is the second row's header, so fieldFour is rewritten through mask
                // 12416.
                dirtyFlags |= 128;
            }

            return true;
        }
        return false;
    }

    private boolean onFirstItemHeaderChanged(ObservableField<String> mutableString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 256 is the first row's header, so fieldSix is rewritten through mask 12544.
                dirtyFlags |= 256;
            }

            return true;
        }
        return false;
    }

    private boolean onFirstItemTypeChanged(ObservableField<BillPayerAttributeType> mutableBillPayerAttributeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 512 is the first row's type, so fieldSeven is rewritten through mask 12804.
                dirtyFlags |= 512;
            }

            return true;
        }
        return false;
    }

    private boolean onThirdItemTypeChanged(ObservableField<BillPayerAttributeType> mutableBillPayerAttributeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1024 is the third row's type, so fieldTwo is rewritten through mask 13320.
                dirtyFlags |= 1024;
            }

            return true;
        }
        return false;
    }

    private boolean onSecondItemTypeChanged(ObservableField<BillPayerAttributeType> mutableBillPayerAttributeType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2048 is the second row's type, so fieldFive is rewritten through mask 14338.
                dirtyFlags |= 2048;
            }

            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionViewModel viewModel) {
        // The model is stored before bit 4096 is set. That bit is in every row mask, so the next
        // pass rereads the whole list and re-registers every field.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4096;
        }

        notifyPropertyChanged(89);
        super.requestRebind();
    }
}
