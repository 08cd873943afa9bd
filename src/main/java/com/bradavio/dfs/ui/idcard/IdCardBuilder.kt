/*
 * Collects the fields read from an identity card one setter at a time and turns them into an
 * IdCardData. Each setter returns the same builder so calls can be chained, and most text setters
 * store the value only after passing it through a DfsDisplayUtils helper. The getters return these
 * processed values, so callers can check what is already filled in before calling build. Setters
 * can be called in any order, and calling one again overwrites the earlier value; a field that is
 * never set stays null.
 */
package com.bradavio.dfs.ui.idcard

import com.bradavio.dfs.util.DfsDisplayUtils

class IdCardBuilder {
    /**
     * Stays null until setIdType is called; build then substitutes IdCardType.UNKNOWN.
     */
    private var idType: IdCardType? = null
    private var _idNo: String? = null
    private var _name: String? = null
    private var nameBangla: String? = null
    private var _fathersNameBangla: String? = null
    private var _mothersNameBangla: String? = null
    private var birthDate: String? = null
    private var address: String? = null

    /**
     * Copies the current field values into a new IdCardData, so later setter calls do not change a
     * card already built; a missing type becomes UNKNOWN while other missing fields stay null.
     */
    fun build(): IdCardData {
        val idCardType = idType ?: IdCardType.UNKNOWN
        return IdCardData(idCardType, _idNo, _name, nameBangla, _fathersNameBangla, _mothersNameBangla, birthDate, address)
    }

    fun geAddress(): String? {
        return address
    }

    fun setAddress(address: String): IdCardBuilder {
        this.address = DfsDisplayUtils.removeEol(address)
        return this
    }

    /**
     * Unlike the other text setters, the birth date is stored exactly as passed.
     */
    fun setBirthDate(birthDate: String): IdCardBuilder {
        this.birthDate = birthDate
        return this
    }

    fun setFathersNameBangla(fathersNameBangla: String): IdCardBuilder {
        this._fathersNameBangla = DfsDisplayUtils.removeEol(fathersNameBangla)
        return this
    }


    /**
     * The stored number is the result of formatIdCardWithMissingDigit, so getIdNo returns that
     * result and not the raw input.
     */
    fun setIdNo(idNo: String): IdCardBuilder {
        this._idNo = DfsDisplayUtils.formatIdCardWithMissingDigit(idNo)
        return this
    }

    fun setIdType(idCardType: IdCardType): IdCardBuilder {
        this.idType = idCardType
        return this
    }

    fun setMothersNameBangla(mothersNameBangla: String): IdCardBuilder {
        this._mothersNameBangla = DfsDisplayUtils.removeEol(mothersNameBangla)
        return this
    }

    fun setName(name: String): IdCardBuilder {
        this._name = DfsDisplayUtils.removeEol(name)
        return this
    }

    fun setNameBangla(nameBangla: String): IdCardBuilder {
        this.nameBangla = DfsDisplayUtils.removeEol(nameBangla)
        return this
    }

    fun getName(): String? {
        return _name
    }

    fun getIdNo(): String? {
        return _idNo
    }

    fun getFathersNameBangla(): String? {
        return _fathersNameBangla
    }

    fun getMothersNameBangla(): String? {
        return _mothersNameBangla
    }
}
