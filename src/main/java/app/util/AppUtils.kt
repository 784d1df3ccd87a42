/*
 * Collects unrelated static helpers in the companion object of an abstract Handler. They cover
 * decoding mesh data from an optionally deflated binary payload, drawable tinting and theme-based
 * colors, dialog custom view setup, SQLite table creation and schema migration, GraphQL variable
 * serialization, curve name and object id lookups across several registries, HTTP cacheability
 * checks, AccessToken parsing, and a lazily created shared Dispatcher. The only shared state is in
 * the companion fields: getDispatcher fills txtface5 once under a lock, and decrementPendingCount
 * lowers pendingCount without going below zero. createDatabase emits one full create table
 * statement, while updateDatabase compares an existing table with the field list and issues
 * statements only for the differences. The curve lookups all walk the registries in a fixed order
 * and return the first hit.
 */
package app.util

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View

import com.bumptech.glide.module.GlideModule
import com.facebook.AccessToken
import com.facebook.internal.l0_2

import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Date
import java.util.Enumeration
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Vector
import java.util.zip.Inflater

import altcurves.AltCurves
import async.CacheControlParser
import async.Continuation2
import async.ErrorContext
import bits.BitReader
import bytes.ByteReader
import app.chat.RoomConversationSubscription
import continuations.BaseContinuation
import continuations.InterceptableContinuation
import curveids.CurveIds
import curves.CurveParameters
import curves.CurveParametersHolder
import curves.PrimaryCurves
import customcurves.CustomCurveNames
import app.events.ObjectWrapper
import dialogs.ClickArgs
import dispatch.Dispatcher
import app.dispatch3.TaggedDispatcher
import extracurves.ExtraCurves
import functions.TwoArgFunction
import graphics.DrawableTints
import graphql.Adapters
import graphql.Handler
import graphql.PresentValue
import graphql.ScalarAdapters
import http.HttpRequest
import http.HttpResponse
import index.IndexBuilder
import index.IndexDefinition
import json.JsonOutput
import lookupcurves.LookupCurves
import mesh.MeshData
import mesh.MeshPart
import morecurves.MoreCurves
import oids.ObjectId
import schema.ColumnField
import sdk.SdkConfig
import sources.ContextProvider
import starts.ContextStart
import starts.EmptyContextStart
import strings.StringCase
import support.Concat
import support.ThemeColors
import tablecurves.TableCurves
import uppercurves.UpperCaseCurves
import viewutil.ColorResolver
import viewutil.GlobalLayoutCallback

import org.json.JSONObject

/**
 * App Utils : 앱에서 사용하는 자주 쓰이는 기능, 변수를 include 하고 있다.
 */
open abstract class AppUtils : Handler {
	companion object {
		/**
		 * Plain mutable counter; decrementPendingCount only lowers it while it is positive, so it
		 * never goes below zero through that path.
		 */
		@JvmField
		var pendingCount: Int = 0

		@Volatile
		@JvmField
		var ownerId: TaggedDispatcher? = null

		/**
		 * Filled lazily by getDispatcher. Volatile, so a thread that sees it non-null outside the
		 * lock also sees the fully built Dispatcher.
		 */
		@Volatile
		@JvmField
		var txtface5: Dispatcher? = null

		/** Reads the mesh entries of an optionally deflated payload; null when the data is malformed. */
		@JvmStatic
		fun parseMeshes(input: ByteReader): ArrayList<MeshData>? {
			// Starts as the caller's reader. It is swapped for a fresh buffer when the payload is
			// deflated, so all entry parsing below reads whichever reader holds the plain bytes.
			var source = input
			// A non-zero first byte rejects the whole input at once, before anything is allocated.
			if (input.readUnsignedByte() != 0) {
				return null
			}
			// The seven bytes after the leading zero are skipped unread, so the encoding tag is
			// read from offset 8 of the input.
			input.skipBytes(7)
			val encoding = input.readInt()
			if (encoding == 1684433976) { // 'dfl8': deflated payload
				source = ByteReader()
				// Inflater(true) expects raw deflate data with no zlib header or trailer. The
				// finally block ends it even when inflation fails or throws, which releases its
				// native memory.
				val inflater = Inflater(true)
				try {
					if (!SdkConfig.inflate(input, source, inflater)) {
						return null
					}
				} finally {
					inflater.end()
				}
			} else if (encoding != 1918990112) { // 'raw ': uncompressed payload
				return null
			}
			val meshes = ArrayList<MeshData>()
			// The payload is a run of length-prefixed entries. Each starts with a 4-byte size
			// measured from the entry's own start, then a 4-byte tag. For example, an entry at
			// position 16 with size 40 ends at 56.
			var position = source.position
			val limit = source.limit
			while (position < limit) {
				val end = source.readInt() + position
				// A size of zero or less, or one that passes the buffer limit, makes the parse
				// fail rather than loop forever or read out of bounds. A size large enough to
				// overflow the addition lands here too.
				if (end <= position || end > limit) {
					return null
				}
				if (source.readInt() != 1835365224) { // not a 'mesh' entry
					source.setPosition(end)
					position = end
					continue
				}
				// The labelled run block lets any bad field inside the entry return null from the
				// block alone. The null check after it then fails the whole parse.
				val mesh: MeshData? = run parse@{
					val vertexCount = source.readInt()
					// The vertex table is capped at 10000 floats, and a negative count is rejected
					// before the array is allocated.
					if (vertexCount < 0 || vertexCount > 10000) {
						return@parse null
					}
					val vertices = FloatArray(vertexCount)
					for (i in 0 until vertexCount) {
						// Each vertex value is stored as the raw IEEE 754 bits of a float.
						vertices[i] = Float.fromBits(source.readInt())
					}
					val coordinateCount = source.readInt()
					if (coordinateCount < 0 || coordinateCount > 32000) {
						return@parse null
					}
					val log2 = Math.log(2.0)
					// Deltas are read with just enough bits to cover twice the vertex count, which
					// leaves room for the sign. For 100 vertices, log2(200) ≈ 7.64 rounds up to 8
					// bits.
					val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
					val data = source.data
					// The bit reader works over the same backing array and starts at the byte
					// reached so far. Its reads do not move the byte reader's position.
					val bits = BitReader(data, data.size)
					bits.setPosition(source.position * 8)
					// Each coordinate takes five vertex values. The first three are later copied
					// as a position and the last two as a texture coordinate, and each of the five
					// slots keeps its own running index in lastIndices.
					val coordinates = FloatArray(coordinateCount * 5)
					val lastIndices = IntArray(5)
					var coordinateIndex = 0
					for (i in 0 until coordinateCount) {
						for (j in 0 until 5) {
							// Indices are zig-zag encoded deltas to the previous index of the same component.
							val encoded = bits.readBits(vertexIndexBits)
							// Worked example: encoded 5 gives (5 shr 1) xor -1 = 2 xor -1 = -3,
							// and encoded 4 gives 2 xor 0 = 2. If the previous index of that slot
							// was 10, the new index is 7 or 12.
							val index = ((encoded shr 1) xor -(encoded and 1)) + lastIndices[j]
							if (index >= vertexCount || index < 0) {
								return@parse null
							}
							coordinates[coordinateIndex] = vertices[index]
							lastIndices[j] = index
							coordinateIndex++
						}
					}
					// Align to the next byte.
					bits.setPosition((bits.byteOffset * 8 + bits.bitOffset + 7) and 7.inv())
					val partCount = bits.readBits(32)
					// Each part header takes 48 bits, so the count cannot exceed what is left of the entry.
					val remainingBits = end.toLong() * 8 - (bits.byteOffset.toLong() * 8 + bits.bitOffset)
					if (partCount < 0 || partCount.toLong() * 48 > remainingBits) {
						return@parse null
					}
					val parts = arrayOfNulls<MeshPart>(partCount)
					for (i in 0 until partCount) {
						val textureId = bits.readBits(8)
						val mode = bits.readBits(8)
						val partVertexCount = bits.readBits(32)
						if (partVertexCount < 0 || partVertexCount > 128000) {
							return@parse null
						}
						// Part indices point into the coordinate table, so their width follows
						// coordinateCount. For 300 coordinates, log2(600) ≈ 9.23 rounds up to 10
						// bits.
						val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
						val positions = FloatArray(partVertexCount * 3)
						val textureCoords = FloatArray(partVertexCount * 2)
						// The running index restarts at zero for every part, so the first delta of
						// a part is an absolute index.
						var index = 0
						for (j in 0 until partVertexCount) {
							val encoded = bits.readBits(coordinateIndexBits)
							// Same zig-zag decoding as above, but a single running index is shared
							// by all vertices of the part.
							index = ((encoded shr 1) xor -(encoded and 1)) + index
							if (index < 0 || index >= coordinateCount) {
								return@parse null
							}
							val positionOffset = j * 3
							val coordinateOffset = index * 5
							positions[positionOffset] = coordinates[coordinateOffset]
							positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
							positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
							val textureOffset = j * 2
							textureCoords[textureOffset] = coordinates[coordinateOffset + 3]
							textureCoords[textureOffset + 1] = coordinates[coordinateOffset + 4]
						}
						// Every slot of parts is filled before MeshData is built, because any
						// failure leaves the block early with null.
						parts[i] = MeshPart(textureId, positions, textureCoords, mode)
					}
					MeshData(parts)
				}
				if (mesh == null) {
					return null
				}
				meshes.add(mesh)
				// The byte reader is moved to the entry's end no matter how many bits were read.
				// The bit reader never advanced it, so without this the next entry's size would be
				// read from the wrong place.
				source.setPosition(end)
				position = end
			}
			// Input that contains only non-mesh entries, or no entries at all, yields an empty
			// list rather than null.
			return meshes
		}

		@JvmStatic
		fun applyTint(drawable: Drawable, color: Int) {
			// A color of 0 means no tint, so the existing filter or tint is cleared instead of
			// tinting with transparent.
			val hasTint = color != 0
			// Only API level 21 exactly takes the color filter path with SRC_IN. Every other level
			// goes through DrawableTints.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
				if (hasTint) {
					drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
				} else {
					drawable.setColorFilter(null)
				}
			} else if (hasTint) {
				DrawableTints.setTint(drawable, color)
			} else {
				DrawableTints.setTintList(drawable, null)
			}
		}

		@JvmStatic
		fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
			// Declared to return Nothing, so parseModule can call it from catch branches of a try
			// expression and still get a typed result.
			throw RuntimeException("Unable to instantiate GlideModule implementation for $moduleClass", e)
		}

		@JvmStatic
		fun serializeVariables(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: RoomConversationSubscription) {
			val roomId = value.roomId
			// room_id is written only when the value is PresentValue, so an absent value leaves
			// the key out of the JSON entirely. limit, offset and deleted_at are always written,
			// in that order, and deleted_at may be written as null.
			if (roomId is PresentValue<*>) {
				writer.name("room_id")
				Adapters.nullableAdapter.toJson(writer, customScalarAdapters, roomId.value)
			}
			writer.name("limit")
			val intAdapter = Adapters.intAdapter
			intAdapter.toJson(writer, customScalarAdapters, value.limit)
			writer.name("offset")
			intAdapter.toJson(writer, customScalarAdapters, value.offset)
			writer.name("deleted_at")
			Adapters.nullableAdapter.toJson(writer, customScalarAdapters, value.deletedAt)
		}

		@JvmStatic
		fun createPit(_this: Context, iconResId: Int, ShowText: Boolean): ColorStateList? {
			// ColorStateList picks the first spec that matches. A disabled view gets disabledColor
			// whatever its selection; an enabled, unselected view gets normalColor; an enabled,
			// selected view gets selectedColor.
			val disabledState: IntArray = intArrayOf(-android.R.attr.state_enabled)
			val focusedState: IntArray = intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected)
			val normalState: IntArray = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
			val disabledColor: Int = ThemeColors.resolveColor(_this, android.R.attr.textColorPrimaryDisableOnly)
			val normalColor: Int = ThemeColors.resolveColor(_this, android.R.attr.textColorPrimary)
			// Without ShowText the given iconResId value is used as the selected color as it
			// stands.
			var selectedColor: Int = iconResId
			if (ShowText) {
				selectedColor = if (iconResId != 0) {
					// Weighted luminance in 0..1. For gray 0xFF808080, 128/255 ≈ 0.502, so 1 -
					// 0.502 < 0.5 and black is chosen. For 0xFF404040, 1 - 0.251 ≥ 0.5, so white
					// is chosen.
					val luminance: Double = (0.299 * Color.red(iconResId) + 0.587 * Color.green(iconResId) + 0.114 * Color.blue(iconResId)) / 255
					// -0x1 is 0xFFFFFFFF and -0x1000000 is 0xFF000000, both fully opaque.
					if (1 - luminance >= 0.5) -0x1 else -0x1000000 // white : black
				} else {
					-0x1000000 // black
				}
			}
			val colorList: IntArray = intArrayOf(disabledColor, normalColor, selectedColor)
			return ColorStateList(arrayOf(disabledState, focusedState, normalState), colorList)
		}

		@JvmStatic
		fun wrapForTint(drawable: Drawable?, list: ColorStateList?, mode: PorterDuff.Mode?): Drawable? {
			val forceMutate = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
			// A null drawable returns null at once, whatever list and mode are.
			var result: Drawable = drawable ?: return null
			// The mode is applied only when a list is given. Without a list, drawables below API
			// 23 are mutated in place and the same object is returned.
			if (list != null) {
				result = com.facebook.appevents.o_2.r0(result).mutate()
				if (mode != null) {
					DrawableTints.setTintMode(result, mode)
				}
			} else if (forceMutate) {
				result.mutate()
			}
			return result
		}

		@JvmStatic
		fun setCustomViewOptions(_this: ClickArgs, layoutRes: Int?, wrapInScrollView: Boolean = false, noVerticalPadding: Boolean = false, noHorizontalPadding: Boolean = false, setUpScrollListener: Boolean = false) {
			// The padding flag is stored in the dialog config before the view is added, and the
			// same flag is also passed to addCustomView.
			_this.config.put("md.custom_view_no_vertical_padding", noVerticalPadding)

			if (setUpScrollListener) {
				// Runs before the custom view is added, and only when a scroll listener is
				// requested.
				ClickArgs.prepare(_this, 0)
			}
			val contentView: View = _this.dialogLayout.getContentLayout().addCustomView(layoutRes, null, wrapInScrollView, noVerticalPadding, noHorizontalPadding)

			if (!setUpScrollListener) {
				return
			}

			// The callback must receive a laid-out view. It runs at once if the view already has a
			// size; otherwise GlobalLayoutCallback holds it until the next global layout pass.
			val callback = androidx.work.n_2(_this, 10)
			// If the width or the height of the content View is 0, it is probably not measured. We wait for a layout change to calculate its height.
			if (contentView.measuredWidth > 0 && contentView.measuredHeight > 0) {
				callback.invoke(contentView)
			} else {
				contentView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutCallback(contentView, callback, 1))
			}
		}

		@JvmStatic
		fun createDatabase(tableDefinitionResolver: ObjectWrapper, tableName: String?, tableFields: List<ColumnField>) {
			// Builds "create table 'name' (_id integer primary key autoincrement", and each kept
			// field appends ", 'column' type" before the closing ");".
			val ddlStatement: StringBuilder = Concat.builder("create table '", tableName, "' (_id integer primary key autoincrement")
			val indexBuilder = IndexBuilder(0)
			for (tfield in tableFields) {
				// Fields of type 5 get no column. A field named exactly "_id" is also skipped,
				// since the primary key column is already declared; the check is case-sensitive.
				if (tfield.type == 5) {
					continue
				}
				val orderedcolumn: String = tfield.name

				if (!orderedcolumn.equals("_id")) {
					com.revenuecat.purchases.c_2.P(ddlStatement, ", '", orderedcolumn, "' ")
					ddlStatement.append(com.revenuecat.purchases.c_2.S(tfield.type))
				}
			}
			ddlStatement.append(");")
			tableDefinitionResolver.execSql(ddlStatement.toString())

			/** create index */
			for (usecaseNameVar in indexBuilder.indexes()) {
				tableDefinitionResolver.execSql(usecaseNameVar.createStatement(tableName, true))
			}
		}

		/** 테이블의 컬럼의 확장과 데이터베이스를 업데이트하는 부분이다. */
		@JvmStatic
		fun updateDatabase(tableDefinitionResolver: ObjectWrapper, tableName: String, cr: Cursor, tableFields: List<ColumnField>): Boolean {
			// Becomes true as soon as any column or index statement is executed, and that value is
			// the result.
			var recreateFlag = false

			// 새롭게 추가된 컬럼을 확인하기 위해서 Map을 이용하여 구성한다.
			val newColumnMap = HashMap<String, ColumnField>(tableFields.size)
			for (item in tableFields) {
				// 타입이 5인 컬럼은 배제한다.
				if (item.type == 5) {
					continue
				}
				// Keys are lower-cased with Locale.US, so "UserName" and "username" match
				// regardless of the device locale.
				newColumnMap[item.name.lowercase(Locale.US)] = item
			}

			// 실제 컬럼 리스트를 가져와서 Map 이하여 만든 테이블 정보에서 실제로 발생된 컬럼 데이터를 삭제한다.
			val columnIndex: Int = cr.getColumnIndex("name")
			// The cursor is read to its end here and is not closed. Every row's "name" that is
			// still in the map is removed, so the map ends up holding only fields with no column
			// yet.
			while (cr.moveToNext()) {
				val columnName = cr.getString(columnIndex).lowercase(Locale.US)
				newColumnMap.remove(columnName)
			}

			if (!newColumnMap.isEmpty()) {
				recreateFlag = true
				for (tfield in newColumnMap.values) {
					// Each missing column is added with alter table. Existing rows get the new
					// column with no explicit default.
					val ddlStatementVar: StringBuilder = Concat.builder("alter table '", tableName, "' add column '")
					ddlStatementVar.append(tfield.name).append("' ").append(com.revenuecat.purchases.c_2.S(tfield.type))

					tableDefinitionResolver.execSql(ddlStatementVar.toString())
				}
			}

			// 기존의 index column 확인
			val columnIndexCreateItemCursor: Cursor = (tableDefinitionResolver.db as SQLiteDatabase).rawQuery("select name, sql from sqlite_master where type = 'index' and tbl_name = '${tableName}' and name like '_cb%'", null)
			// Maps each existing index name to its stored SQL text from sqlite_master, for
			// comparison with the defined indexes below.
			val nameIndexCreateStatementMap: MutableMap<String, String> = HashMap<String, String>()
			while (columnIndexCreateItemCursor.moveToNext()) {
				nameIndexCreateStatementMap.put(columnIndexCreateItemCursor.getString(0), columnIndexCreateItemCursor.getString(1))
			}
			columnIndexCreateItemCursor.close()

			// table 의 key 에 대한 정의 부분
			val keyPropertyDifinition = IndexBuilder(0)

			// 현재 테이블의 기존의 key 정의 부분을 네이밍을 기준으로 Map 을 구성한다.
			val iterateKeyPropertyElement: MutableMap<String, IndexDefinition> = HashMap<String, IndexDefinition>()
			for (element in keyPropertyDifinition.indexes()) {
				iterateKeyPropertyElement[element.name] = element
			}

			// 기존에 있는 key column 과 수정된 key 에 정의된 컬럼 정의를 기준으로 삭제중 삭제된 key 컬럼을 제거한다.
			val deletedOldNameCreateStatements: MutableSet<String> = HashSet<String>(nameIndexCreateStatementMap.keys)
			// Indexes that are in the database but not among the defined ones are dropped.
			deletedOldNameCreateStatements.removeAll(iterateKeyPropertyElement.keys)

			// 삭제된 key 값의 대한 처리
			for (key in deletedOldNameCreateStatements) {
				tableDefinitionResolver.execSql("drop index if exists $key")
				recreateFlag = true
			}


			// 새롭게 추가된 컬럼에 대한 처리
			val newColumnKeys: MutableSet<String> = HashSet<String>(iterateKeyPropertyElement.keys)
			// Defined indexes that the database lacks are created.
			newColumnKeys.removeAll(nameIndexCreateStatementMap.keys)

			// 새롭게 추가된 key 값의 대한 처리
			for (key in newColumnKeys) {
				// 현재 key 에 대한 ddl 구성
				val create: String = iterateKeyPropertyElement[key]!!.createStatement(tableName, true)
				tableDefinitionResolver.execSql(create)
				recreateFlag = true
			}

			// 테이블 생성 DDL(create statement)에서 기존의 컬럼정보 중에 변경 된 컬럼을 찾는다.
			val intersectColumns: MutableSet<String> = HashSet<String>(iterateKeyPropertyElement.keys)
			// Indexes present on both sides are recreated only when their SQL differs, ignoring
			// case.
			intersectColumns.retainAll(nameIndexCreateStatementMap.keys)

			// 교차된 컬럼 정보에서 ddl이 변경된 컬럼이 있는지 일일이 비교한다.
			for (key in intersectColumns) {
				val oldCreateIndexStatements: String = nameIndexCreateStatementMap.get(key)!!
				// The stored SQL is compared with createStatement called with false, while the
				// creation paths above pass true.
				val newCreateIndexStatements: String = iterateKeyPropertyElement.get(key)!!.createStatement(tableName, false)
				if (!oldCreateIndexStatements.equals(newCreateIndexStatements, ignoreCase = true)) {
					// ddl 이 변경되었기 때문에 기존의 index를 삭제하고, 새롭게 생성한다.
					tableDefinitionResolver.execSql("drop index if exists $key")
					tableDefinitionResolver.execSql(newCreateIndexStatements)
					recreateFlag = true
				}
			}

			return recreateFlag
		}

		@JvmStatic
		fun <T> addAllElements(list: Vector<T?>, enumeration: Enumeration<out T>) {
			while (enumeration.hasMoreElements()) {
				// Elements are appended in enumeration order; duplicates and nulls are kept.
				list.addElement(enumeration.nextElement())
			}
		}

		@JvmStatic
		fun createRippleDrawable(color: Int): RippleDrawable {
			val ripple: GradientDrawable? = GradientDrawable()
			// One oval shape filled with the same color at both gradient stops serves twice: as
			// the selected-state content and as the ripple mask.
			ripple?.setShape(GradientDrawable.OVAL)
			ripple?.setColors(intArrayOf(color, color))


			val rippleColor = ColorStateList.valueOf(color)

			val colorState = StateListDrawable()
			colorState.addState(intArrayOf(
				android.R.attr.state_selected), ripple)

			return RippleDrawable(rippleColor, colorState, ripple)

		}

		@JvmStatic
		fun TwoArgFunction<*, *, *>.createContinuation(variable: Any?, completion: Continuation2<Any?>): Continuation2<Any?> {
			val result: Continuation2<Any?>
			// A BaseContinuation builds its own continuation through create. Any other function is
			// wrapped in a start object that depends on whether the completion's context equals
			// ErrorContext.instance.
			if (this is BaseContinuation) {
				result = this.create(variable, completion)
			} else {
				val context = completion.context
				if (context == ErrorContext.instance) {
					result = EmptyContextStart(this, variable, completion)
				} else {
					result = ContextStart(completion, context, this, variable)
				}
			}
			return result
		}

		@JvmStatic
		fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
			// Versions above 1 are rejected. Fields read with get* throw JSONException when they
			// are missing, while expired_permissions, data_access_expiration_time and graph_domain
			// are optional.
			if (jsonObject.getInt("version") > 1) {
				throw com.facebook.p_2("Unknown AccessToken serialization format.")
			}
			val token = jsonObject.getString("token")
			val expiresAt = Date(jsonObject.getLong("expires_at"))
			val permissionsArray = jsonObject.getJSONArray("permissions")
			val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
			val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
			val lastRefresh = Date(jsonObject.getLong("last_refresh"))
			val sourceValue = jsonObject.getString("source")
			val source = com.facebook.f_2.valueOf(sourceValue)
			val applicationId = jsonObject.getString("application_id")
			val userId = jsonObject.getString("user_id")
			val dataAccessExpirationTime =
				Date(jsonObject.optLong("data_access_expiration_time", 0))
			val graphDomain = jsonObject.optString("graph_domain", null)
			val permissions = l0_2.F(permissionsArray)
			val declinedPermissions = l0_2.F(declinedPermissionsArray)
			val expiredPermissions: List<String?> =
				if (expiredPermissionsArray == null) ArrayList() else l0_2.F(expiredPermissionsArray)
			return AccessToken(
				token,
				applicationId,
				userId,
				permissions,
				declinedPermissions,
				expiredPermissions,
				source,
				expiresAt,
				lastRefresh,
				dataAccessExpirationTime,
				graphDomain)
		}

		@JvmStatic
		fun decrementPendingCount() {
			if (pendingCount > 0) {
				pendingCount--
			}
		}

		@JvmStatic
		fun parametersByName(name: String): CurveParameters? {
			// Tries each registry in a fixed order and returns the first non-null result. Most
			// registries use the lower-cased name, UpperCaseCurves uses the upper-cased name and
			// resolves through TableCurves, and LookupCurves gets the name unchanged. A name found
			// whose holder yields null falls through to the next registry.
			return (PrimaryCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?)
				?.let { (PrimaryCurves.oidToHolder[it] as CurveParametersHolder?)?.getParameters() }
				?: (TableCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?)
					?.let { TableCurves.getByOid(it) }
				?: (UpperCaseCurves.nameToOid[StringCase.toUpperCase(name)] as ObjectId?)
					?.let { TableCurves.getByOid(it) }
				?: (AltCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?)
					?.let { (AltCurves.oidToHolder[it] as CurveParametersHolder?)?.getParameters() }
				?: (ExtraCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?)
					?.let { (ExtraCurves.oidToHolder[it] as CurveParametersHolder?)?.getParameters() }
				?: (LookupCurves.nameToOid[name] as ObjectId?)
					?.let { LookupCurves.getByOid(it) }
				?: (MoreCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?)
					?.let { (MoreCurves.oidToHolder[it] as CurveParametersHolder?)?.getParameters() }
		}

		@JvmStatic
		fun parametersByOid(oid: ObjectId): CurveParameters? {
			// Same registry order as parametersByName, without a separate UpperCaseCurves step.
			return (PrimaryCurves.oidToHolder[oid] as CurveParametersHolder?)?.getParameters()
				?: TableCurves.getByOid(oid)
				?: (AltCurves.oidToHolder[oid] as CurveParametersHolder?)?.getParameters()
				?: (ExtraCurves.oidToHolder[oid] as CurveParametersHolder?)?.getParameters()
				?: LookupCurves.getByOid(oid)
				?: (MoreCurves.oidToHolder[oid] as CurveParametersHolder?)?.getParameters()
		}

		@JvmStatic
		fun colorStateListOf(drawable: Drawable?): ColorStateList? {
			if (drawable is ColorDrawable) {
				return ColorStateList.valueOf(drawable.color)
			}
			// ColorStateListDrawable exists only from API 29. Any other drawable type, or null,
			// gives null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
				return drawable.colorStateList
			}
			return null
		}

		@JvmStatic
		fun currentAccessToken(): AccessToken? {
			return com.facebook.e_2.f.r().c
		}

		@JvmStatic
		fun getCustomView(dialog: ClickArgs): View {
			// Throws when the dialog's content layout has no custom view, for example when
			// setCustomViewOptions was never called on it.
			val customView: View = dialog.dialogLayout.getContentLayout().getCustomView()
				?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
			return customView
		}

		@JvmStatic
		fun nameForOid(oid: ObjectId): String? {
			// Checks the registries in fixed order, and CustomCurveNames is consulted only when
			// none of them knows the oid.
			return PrimaryCurves.oidToName[oid] as String?
				?: TableCurves.oidToName[oid] as String?
				?: UpperCaseCurves.oidToName[oid] as String?
				?: AltCurves.oidToName[oid] as String?
				?: ExtraCurves.oidToName[oid] as String?
				?: LookupCurves.getName(oid)
				?: MoreCurves.oidToName[oid] as String?
				?: CustomCurveNames.oidToName[oid] as String?
		}

		@JvmStatic
		fun oidForName(name: String): ObjectId? {
			val oid = PrimaryCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?
				?: TableCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?
				?: UpperCaseCurves.nameToOid[StringCase.toUpperCase(name)] as ObjectId?
				?: AltCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?
				?: ExtraCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?
				?: LookupCurves.getOid(name)
				?: MoreCurves.nameToOid[StringCase.toLowerCase(name)] as ObjectId?
			return if (oid == null && name == "curve25519") CurveIds.curve25519 else oid
		}

		@JvmStatic
		fun isPrimaryTextColorDark(context: Context): Boolean {
			val color = ColorResolver.resolveColor(context, null, android.R.attr.textColorPrimary, null, 10)
			var dark = false
			// A resolved color of 0 counts as not dark. Otherwise the same luminance test as
			// createPit applies, so 0xFF404040 is dark and 0xFF808080 is not.
			if (color != 0) {
				val luminance: Double = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
				if (1 - luminance >= 0.5) {
					dark = true
				}
			}
			return dark
		}

		@JvmStatic
		fun interceptContinuation(it: Continuation2<Any?>): Continuation2<Any?> {
			// If intercepted() returns null, the continuation itself is returned.
			return if (it is InterceptableContinuation) it.intercepted()?: it else it
		}

		@JvmStatic
		fun isCacheable(response: HttpResponse, request: HttpRequest): Boolean {
			when (response.code) {
				// These status codes may be cached. Any status not listed, for example 206, is
				// never cached.
				200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
				}
				302, 307 -> {
					// Temporary redirects are only cached with explicit freshness information.
					if (response.headers.get("Expires") == null && response.cacheControl().maxAgeSeconds == -1 && !response.cacheControl().isPublic && !response.cacheControl().isPrivate) {
						return false
					}
				}
				else -> return false
			}
			if (response.cacheControl().noStore) {
				return false
			}
			// The request's parsed Cache-Control is computed once and stored on the request, so
			// later calls reuse it.
			var requestCacheControl = request.lazyCacheControl
			if (requestCacheControl == null) {
				requestCacheControl = CacheControlParser.parse(request.headers)
				request.lazyCacheControl = requestCacheControl
			}
			return !requestCacheControl.noStore
		}

		@JvmStatic
		fun hasValidAccessToken(): Boolean {
			val token = com.facebook.e_2.f.r().c
			// The token counts as valid up to and including the instant equal to its b value.
			return token != null && !Date().after(token.b)
		}

		@JvmStatic
		fun isNullOrEmptyString(s: String?): Boolean {
			// Only null or the zero-length string count; " " returns false.
			return s == null || s == ""
		}

		@JvmStatic
		fun getDispatcher(context: Context): Dispatcher {
			// Only the context from the first successful call is kept inside the Dispatcher, and
			// contexts passed later are ignored.
			val applicationContext = context.applicationContext
			txtface5?.let { return it }
			// Double-checked locking: the second read inside the lock stops two threads that both
			// saw null from each building a Dispatcher.
			synchronized(Dispatcher::class.java) {
				txtface5?.let { return it }
				val created = Dispatcher(ContextProvider(applicationContext, 0), 0)
				txtface5 = created
				return created
			}
		}

		@JvmStatic
		fun parseModule(className: String): GlideModule {
			val moduleClass: Class<*> = try {
				// A missing class becomes an IllegalArgumentException. Any failure of the no-arg
				// constructor becomes a RuntimeException through throwInstantiationError.
				Class.forName(className)
			} catch (e: ClassNotFoundException) {
				throw IllegalArgumentException("Unable to find GlideModule implementation", e)
			}
			val module: Any = try {
				moduleClass.getDeclaredConstructor().newInstance()
			} catch (e: InstantiationException) {
				throwInstantiationError(moduleClass, e)
			} catch (e: IllegalAccessException) {
				throwInstantiationError(moduleClass, e)
			} catch (e: NoSuchMethodException) {
				throwInstantiationError(moduleClass, e)
			} catch (e: InvocationTargetException) {
				throwInstantiationError(moduleClass, e)
			}
			// A class that loads and instantiates but does not implement GlideModule still fails,
			// with a RuntimeException.
			if (module is GlideModule) return module
			throw RuntimeException(com.revenuecat.purchases.c_2.F(module, "Expected instanceof GlideModule, but found: "))
		}
	}

	/**
	 * Subclasses receive the set unprocessed; the element type is not fixed by this declaration.
	 */
	abstract fun handle(items: Set<*>)
}
