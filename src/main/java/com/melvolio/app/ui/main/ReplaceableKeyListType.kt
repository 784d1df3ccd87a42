package com.melvolio.app.ui.main

import com.melvolio.app.model.config.ReplaceableKey
import com.google.gson.reflect.TypeToken

/**
 * 용어 치환자(ReplaceableKey) 리스트 Parsing용 타입 객체입니다.
 */
class ReplaceableKeyListType : TypeToken<List<ReplaceableKey>>()
