/*
 * Combines several unrelated helpers in one class. The six untyped fields take a different meaning
 * for each constructor, and kind records which constructor was used. The roles are drawable-id
 * tables for choosing tint lists, an HTTP request snapshot, an annotation and constant loader over
 * compiled class metadata, a scope set, a messaging-registration parameter builder and an
 * event-record builder. Each instance method casts the fields to the types its role expects, so
 * calling it on an instance built for another role throws ClassCastException or reads null. The
 * loader role turns a proto member into a string key and reads it from the per-class store that
 * config produces.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.atlaslmc.ergon.R;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class CompositeHelper implements AnnotationLoader, ConstantLoader {

    // Which role this instance plays; set by the constructor that built it and used by toString
    public int kind;
    /**
     * Meaning depends on the constructor: the search-field tint ids for the int constructor, the
     * class finder for kind 2, the required scope set for kind 3, the app instance for kind 4, and
     * the transport name in buildEvent.
     */
    public Object state;
    /**
     * Holds the colorControlNormal id table, the request URL (kind 6), the function that loads
     * per-class annotation stores (kind 2), the combined scope set (kind 3), the app metadata
     * (kind 4), or the Integer code that buildEvent passes on.
     */
    public Object config;
    /**
     * Holds the activated-field ids, the HTTP method, the module, the vendor string, the
     * RpcClient, or the encoded payload bytes for buildEvent.
     */
    public Object payload;
    /**
     * Holds the background ids, the HeaderSet, the missing-class registry, the version string, the
     * user-agent provider, or the event time in milliseconds.
     */
    public Object extra;
    /**
     * Holds the abc_tint_default ids, the request body, the AnnotationReader, the sign-in
     * defaults, the heartbeat provider, EmptyState for kind 5, or the uptime in milliseconds.
     */
    public Object handler;
    /**
     * Holds the checkable-button ids, the request tags map, the metadata version, the
     * installations API, the ValueSource for kind 5, or the event's metadata HashMap.
     */
    public Object autoMetadata;

    /**
     * Kind 1 leaves every role field null, so a caller can assign the public fields later. Any
     * other value fills all six fields with drawable-id tables. Of these, getTintList tests
     * membership in config, handler and autoMetadata.
     */
    public CompositeHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            default:
                // Drawable id tables used when picking a tint list
                state = new int[] {
                        R.drawable.abc_textfield_search_default_mtrl_alpha,
                        R.drawable.abc_textfield_default_mtrl_alpha,
                        R.drawable.abc_ab_share_pack_mtrl_alpha
                };
                // getTintList gives these ids the theme's colorControlNormal list.
                config = new int[] {
                        R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                        R.drawable.abc_seekbar_tick_mark_material,
                        R.drawable.abc_ic_menu_share_mtrl_alpha,
                        R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                        R.drawable.abc_ic_menu_cut_mtrl_alpha,
                        R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                        R.drawable.abc_ic_menu_paste_mtrl_am_alpha
                };
                payload = new int[] {
                        R.drawable.abc_textfield_activated_mtrl_alpha,
                        R.drawable.abc_textfield_search_activated_mtrl_alpha,
                        R.drawable.abc_cab_background_top_mtrl_alpha,
                        R.drawable.abc_text_cursor_material,
                        R.drawable.abc_text_select_handle_left_mtrl,
                        R.drawable.abc_text_select_handle_middle_mtrl,
                        R.drawable.abc_text_select_handle_right_mtrl
                };
                extra = new int[] {
                        R.drawable.abc_popup_background_mtrl_mult,
                        R.drawable.abc_cab_background_internal_bg,
                        R.drawable.abc_menu_hardkey_panel_mtrl_mult
                };
                // getTintList gives these ids the abc_tint_default color list.
                handler = new int[] {
                        R.drawable.abc_tab_indicator_material,
                        R.drawable.abc_textfield_search_material
                };
                // getTintList gives these ids the abc_tint_btn_checkable color list.
                autoMetadata = new int[] {
                        R.drawable.abc_btn_check_material,
                        R.drawable.abc_btn_radio_material,
                        R.drawable.abc_btn_check_material_anim,
                        R.drawable.abc_btn_radio_material_anim
                };
                return;
        }
    }

    /**
     * Calls mutate() before setting the filter, so the filter does not spread to other drawables
     * that share this one's constant state. A null mode falls back to
     * ColorFilterCache.DEFAULT_MODE.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable.mutate().setColorFilter(ColorFilterCache.porterDuffFilter(color, mode == null ? ColorFilterCache.DEFAULT_MODE : mode));
    }

    /**
     * Uses a linear scan that stops at the first match. An empty array gives false, and duplicate
     * ids make no difference.
     */
    public static boolean containsId(int[] arr, int id) {
        for (int e : arr) {
            if (e != id) continue;
            return true;
        }
        return false;
    }

    /**
     * ColorStateList uses the first entry whose state set matches, so the disabled entry must come
     * before pressed and focused, and the empty set goes last as the fallback. The disabled color
     * comes from the theme's colorButtonNormal attribute, not from the passed color. Pressed and
     * focused both get the highlight composited with the passed base.
     */
    public static ColorStateList createButtonTint(Context context, int colorButtonNormal) {
        int highlight = ThemeColors.attrColor(context, R.attr.colorControlHighlight);
        int[][] states = new int[4][];
        int[] colors = new int[4];
        states[0] = ThemeColors.DISABLED_STATE_SET;
        colors[0] = ThemeColors.disabledAttrColor(context, R.attr.colorButtonNormal);
        states[1] = ThemeColors.PRESSED_STATE_SET;
        colors[1] = ColorBlend.composite(highlight, colorButtonNormal);
        states[2] = ThemeColors.FOCUSED_STATE_SET;
        colors[2] = ColorBlend.composite(highlight, colorButtonNormal);
        states[3] = ThemeColors.EMPTY_STATE_SET;
        colors[3] = colorButtonNormal;
        return new ColorStateList(states, colors);
    }

    /**
     * The flags argument overrides the other arguments. If bit 4 is clear, property is true. If bit
     * 0x10 is set, isConst is replaced by null, and if bit 0x20 is set, movedFromCompanion is
     * replaced by false. For example, 60 (0x3C) gives property false, null and false whatever was
     * passed, while 8 gives property true and passes both arguments through.
     */
    public static List queryWithDefaults(CompositeHelper helper, MemberContainer context, MemberKey key, Boolean isConst, boolean movedFromCompanion, int flags) {
        // The second lookup flag, field, is false for every call made through this helper.
        return helper.findCachedList(context, key, (flags & 4) == 0, false,
                (flags & 0x10) != 0 ? null : isConst,
                (flags & 0x20) != 0 ? false : movedFromCompanion);
    }

    public static MemberKey buildKey(ProtoMessage proto, NameTable nameResolver, TypeIndex typeTable, int annotationSite, boolean requireField) {
        // The getClass() calls here serve only as null checks that throw NullPointerException.
        proto.getClass();
        nameResolver.getClass();
        // A zero site is rejected by throwing NullPointerException through throw null.
        if (annotationSite == 0) {
            throw null;
        }
        // Constructors and functions map straight to their JVM signatures. When the signature
        // can't be built, control falls through to the null at the end.
        if (proto instanceof ConstructorProto) {
            JvmSignature signature = JvmSignatures.constructorSignature((ConstructorProto) proto, nameResolver, typeTable);
            if (signature != null) {
                return SignatureSupport.toMemberKey(signature);
            }
        } else if (proto instanceof FunctionProto) {
            JvmSignature signature = JvmSignatures.methodSignature((FunctionProto) proto, nameResolver, typeTable);
            if (signature != null) {
                return SignatureSupport.toMemberKey(signature);
            }
        } else if (proto instanceof PropertyProto) {
            ExtensibleMessage property = (ExtensibleMessage) proto;

            ProtoExtension propertySignature = JvmExtensions.PROPERTY_SIGNATURE;
            propertySignature.getClass();

            // A property without the signature extension gets no key.
            JvmPropertyInfo propertySig = (JvmPropertyInfo) ReflectSupport.extensionOrNull(property, propertySignature);
            if (propertySig != null) {
                // The site is first mapped through IntEnums.ordinal. Ordinal 1 builds the
                // property's own signature, 2 reads the getter entry and 3 reads the setter entry.
                // Any other ordinal, or an absent entry, returns null.
                int site = IntEnums.ordinal(annotationSite);
                if (site == 1) {
                    return PropertySignatures.forProperty((PropertyProto) proto, nameResolver, typeTable, true, true, requireField);
                }
                if (site != 2) {
                    if (site == 3) {
                        // Bit 8 of presence marks that the setter entry is present. Without it the
                        // result is null.
                        if ((propertySig.presence & 8) == 8) {
                            JvmMethodInfo setterSig = propertySig.setter;
                            setterSig.getClass();
                            String name = nameResolver.getString(setterSig.name);
                            String descriptor = nameResolver.getString(setterSig.descriptor);
                            return new MemberKey(name.concat(descriptor));
                        }
                        return null;
                    }
                } else if (propertySig.hasGetter()) {
                    JvmMethodInfo getterSig = propertySig.getter;
                    getterSig.getClass();
                    String name = nameResolver.getString(getterSig.name);
                    String descriptor = nameResolver.getString(getterSig.descriptor);
                    return new MemberKey(name.concat(descriptor));
                }
            }
        }
        return null;
    }

    /**
     * Builds a three-layer rating drawable. The full star serves as the background and as the
     * progress layer, and the half star serves as secondary progress. The layers are stacked in
     * that order.
     */
    public static LayerDrawable createRatingDrawable(DrawableSource drawableManager, Context context, int sizeResId) {
        BitmapDrawable progress;
        BitmapDrawable background;
        BitmapDrawable secondaryProgress;
        int size = context.getResources().getDimensionPixelSize(sizeResId);
        Drawable star = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        // Reuses the star bitmap only if it is already a BitmapDrawable of exactly size by size
        // pixels. The progress layer gets its own BitmapDrawable over the same bitmap, so its tile
        // mode does not change the background.
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
            background = (BitmapDrawable) star;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            // Otherwise the star is rasterized into a new size-by-size ARGB_8888 bitmap, which
            // both layers then share.
            Bitmap tileBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tileBitmap);
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            background = new BitmapDrawable(tileBitmap);
            progress = new BitmapDrawable(tileBitmap);
        }
        // Only the progress layer repeats horizontally, so the one star tile fills the whole
        // filled width.
        progress.setTileModeX(Shader.TileMode.REPEAT);
        // The same size test applies to the half star. If it fails, the half star is rasterized
        // the same way.
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == size && halfStar.getIntrinsicHeight() == size) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            Bitmap halfStarBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(halfStarBitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(halfStarBitmap);
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        // ProgressBar looks up these layers by the standard background, secondaryProgress and
        // progress ids, so the ids must match the layer order above.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * Used with the kind-6 layout. Copies the snapshot into a new builder.
     */
    public HttpRequestBuilder buildRequest() {
        HttpRequestBuilder builder = new HttpRequestBuilder(false);
        builder.tags = new LinkedHashMap();
        builder.url = (WebUrl) config;
        builder.method = (String) payload;
        builder.body = (RequestPayload) handler;
        // Copies the tags into a fresh LinkedHashMap, so edits on the builder do not reach this
        // instance's map.
        builder.tags = ((Map) autoMetadata).isEmpty() ? new LinkedHashMap() : new LinkedHashMap((Map) autoMetadata);
        // The builder gets a new header builder from the HeaderSet instead of the set itself.
        builder.headers = ((HeaderSet) extra).newBuilder();
        return builder;
    }

    /**
     * Used with the kind-4 layout. Fills the bundle in order: scope and sender, app id, service
     * and OS versions, app version, hashed app name, auth token, installation id, client version
     * and, when due, heartbeat entries. The sender value goes into both sender and subtype.
     */
    public void addPayloadParams(String sender, String scope, Bundle bundle) throws ExecutionException, InterruptedException {
        String versionName;
        int versionCode;

        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        bundle.putString("subtype", sender);
        AppInstance app = (AppInstance) state;
        // Checks that the app is not deleted before each read of its fields.
        app.checkNotDeleted();
        String appId = app.options.applicationId;
        bundle.putString("gmp_app_id", appId);
        AppMetadata appMetadata = (AppMetadata) config;
        synchronized (appMetadata) {
            // Zero means the service version code has not been read yet. Reading it under the
            // metadata lock caches it once. If the package is not found, it stays 0, "0" is sent,
            // and the next call tries again.
            if (appMetadata.gmsVersionCode == 0) {
                PackageInfo packageInfo = appMetadata.packageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    appMetadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            versionCode = appMetadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(versionCode));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        String appVersion = ((AppMetadata) config).appVersionCode();
        bundle.putString("app_ver", appVersion);
        AppMetadata versionInfo = (AppMetadata) config;
        synchronized (versionInfo) {
            // The version name loads lazily under the same lock, so it is read from the package
            // only once after it succeeds.
            if (versionInfo.appVersionName == null) {
                versionInfo.loadAppVersion();
            }
            versionName = (String) versionInfo.appVersionName;
        }
        bundle.putString("app_ver_name", versionName);
        AppInstance namedApp = (AppInstance) state;
        namedApp.checkNotDeleted();
        String appName = namedApp.name;
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // getBytes() uses the platform default charset for the name.
            byte[] digest = sha1.digest(appName.getBytes());
            // With these flags, a 20-byte SHA-1 digest becomes a 27-character string with no '='
            // and no line break.
            String nameHash = Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            bundle.putString("firebase-app-name-hash", nameHash);
        } catch (NoSuchAlgorithmException ex) {
            // If SHA-1 is not available, a fixed marker string is stored instead of failing the
            // whole call.
            bundle.putString("firebase-app-name-hash", "[HASH-ERROR]");
        }
        try {
            // Token failures are logged, not thrown, and leave out only the token entry. An empty
            // token is logged and skipped as well.
            AuthToken authToken = (AuthToken) TaskAwait.await(((Installations) autoMetadata).getToken());
            String token = authToken.token;
            if (TextUtils.isEmpty(token)) {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            } else {
                bundle.putString("Goog-Firebase-Installations-Auth", token);
            }
        } catch (InterruptedException | ExecutionException ex) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", ex);
        }
        // Unlike the token, a failure while awaiting the installation id is not caught, so it
        // reaches the caller as a declared exception.
        String id = (String) TaskAwait.await(((Installations) autoMetadata).getId());
        bundle.putString("appid", id);
        bundle.putString("cliv", "fcm-25.0.1");
        HeartbeatSource heartbeatInfo = (HeartbeatSource) ((ValueProvider) handler).get();
        UserAgentSource userAgentPublisher = (UserAgentSource) ((ValueProvider) extra).get();
        // Heartbeat entries are added only when both providers return non-null values.
        if (heartbeatInfo != null && userAgentPublisher != null) {
            HeartbeatTracker tracker = (HeartbeatTracker) heartbeatInfo;
            int heartbeatType;
            // The due check and the write request both run under the tracker's lock. The write is
            // handed to storage.writer as a StorageTask carrying the formatted current date.
            synchronized (tracker) {
                long currentTime = System.currentTimeMillis();
                HeartbeatStorage storage = (HeartbeatStorage) tracker.storageProvider.get();
                boolean heartbeatDue;
                synchronized (storage) {
                    heartbeatDue = storage.shouldSend(HeartbeatStorage.GLOBAL, currentTime);
                }
                if (heartbeatDue) {
                    synchronized (storage) {
                        String date = storage.formattedDate(System.currentTimeMillis());
                        storage.writer.execute(new StorageTask(storage, 1, date));
                    }
                    heartbeatType = 3;
                } else {
                    heartbeatType = 1;
                }
            }
            // Heartbeat type 1 means there was nothing to report, so both client entries are left
            // out.
            if (heartbeatType != 1) {
                // The log type is the heartbeat type mapped through IntEnums.ordinal, written as a
                // decimal string.
                String logType = Integer.toString(IntEnums.ordinal(heartbeatType));
                bundle.putString("Firebase-Client-Log-Type", logType);
                String userAgent = userAgentPublisher.userAgent();
                bundle.putString("Firebase-Client", userAgent);
            }
        }
    }

    /**
     * Turns interrupted or failed parameter gathering into a failed TaskResult instead of
     * throwing. Other runtime exceptions still propagate.
     */
    public TaskResult sendWithBundle(String sender, String scope, Bundle data) {
        try {
            addPayloadParams(sender, scope, data);
        } catch (InterruptedException | ExecutionException e) {
            TaskResult failed = new TaskResult();
            failed.setException(e);
            return failed;
        }
        RpcClient rpc = (RpcClient) payload;
        RpcExecutors executor = RpcExecutors.DIRECT;
        RpcMetadata rpcMetadata = rpc.metadata;
        // Older Play services builds go through the legacy service, newer ones over IPC
        if (rpcMetadata.gmsVersion() < 12000000) {
            // A zero implementation() result on an older service means nothing can handle the
            // request. It fails with IOException MISSING_INSTANCEID_SERVICE.
            if (rpcMetadata.implementation() != 0) {
                return rpc.send(data).continueWithTask(executor, new RpcContinuation(rpc, 19, data));
            }
            IOException e = new IOException("MISSING_INSTANCEID_SERVICE");
            TaskResult failed = new TaskResult();
            failed.setException(e);
            return failed;
        }
        IpcClient client = IpcClient.getInstance(rpc.context);
        int requestId;
        synchronized (client) {
            // The id is taken and incremented under the client's lock, so concurrent sends through
            // one client get distinct request ids.
            requestId = client.nextId++;
        }
        // The IPC reply is turned into a bundle by RpcContinuations.BUNDLE_RESULT, running on the
        // DIRECT executor.
        return client.send(new IpcRequest(requestId, 1, data, 1)).continueWith(executor, RpcContinuations.BUNDLE_RESULT);
    }

    @Override
    public List collectAnnotations(MemberContainer context, ProtoMessage message, int site) {
        message.getClass();
        if (site == 0) {
            throw null;
        }
        // Site 2 is compared raw here, before any ordinal mapping. It is answered from the
        // property's own masked signature through findByKind.
        if (site == 2) {
            return findByKind(context, (PropertyProto) message, PropertyElement.PROPERTY);
        }
        MemberKey key = buildKey(message, context.nameResolver, context.typeTable, site, false);
        // Members with no JVM key get the shared empty list rather than null.
        if (key == null) {
            return EmptyItems.INSTANCE;
        }
        return queryWithDefaults(this, context, key, null, false, 60);
    }

    /**
     * Finds the class file that holds the property. It asks ContainerClasses first and falls back
     * to the binary class behind a ClassContainer's source. It then builds the key and applies
     * lookup to that class's loaded store. Any missing step gives null.
     */
    public Object resolveValue(MemberContainer context, PropertyProto property, int site,
                               TypeRef type, Function2 lookup) {
        LoadedClass annotationClass = ContainerClasses.find(context, true, true,
                ProtoFlags.IS_CONST.get(property.flags),
                JvmSignatures.movedFromInterfaceCompanion(property),
                (ClassFinder) state,
                (MetadataVersionNumber) this.autoMetadata);
        if (annotationClass == null) {
            if (context instanceof ClassContainer) {
                ElementSource source = ((ClassContainer) context).source;
                BinarySource binary = source instanceof BinarySource ? (BinarySource) source : null;
                annotationClass = binary != null ? binary.binaryClass : null;
            } else {
                annotationClass = null;
            }
        }
        if (annotationClass != null) {
            VersionNumber version = annotationClass.header.metadataVersion;
            VersionNumber required = VersionThresholds.MIN_FIELD_VERSION;
            required.getClass();
            // requireField is true when the class's metadata version is at least
            // MIN_FIELD_VERSION, and it decides how buildKey forms property signatures.
            boolean requireField = version.isAtLeast(required.major, required.minor, required.patch);
            MemberKey key = buildKey(property, context.nameResolver, context.typeTable, site, requireField);
            if (key != null) {
                // lookup receives the store loaded through config and the key. A null result means
                // there is no value, and the method returns null.
                Object value = lookup.invoke(((MemoizedFunction) config).invoke(annotationClass), key);
                if (value != null) {
                    // Unsigned types are stored as their signed counterparts
                    if (UnsignedTypes.isUnsigned(type)) {
                        // This cast throws ClassCastException if the found value is not a
                        // ConstantEntry.
                        value = (ConstantEntry) value;
                        if (value instanceof ByteConstant) {
                            return new UnsignedConstant(((Number) ((ByteConstant) value).value).byteValue());
                        }
                        if (value instanceof ShortConstant) {
                            return new UnsignedConstant(((Number) ((ShortConstant) value).value).shortValue());
                        }
                        if (value instanceof IntConstant) {
                            return new UnsignedConstant(((Number) ((IntConstant) value).value).intValue());
                        }
                        if (value instanceof LongConstant) {
                            return new UnsignedConstant(((Number) ((LongConstant) value).value).longValue());
                        }
                    }
                    // Values of non-unsigned types, and non-integral constants, are returned
                    // unchanged.
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public Object loadAnnotationDefaultValue(MemberContainer context, PropertyProto property, TypeRef type) {
        property.getClass();
        // Site 3 combined with the DEFAULT_VALUE lookup selects annotation default values.
        return resolveValue(context, property, 3, type, ConstantLookups.DEFAULT_VALUE);
    }

    public Object loadValue(ProtoValue value, NameResolverRef names) {
        // Passes straight to the AnnotationReader built by the kind-2 constructor.
        return ((AnnotationReader) handler).loadValue(value, names);
    }

    @Override
    public List loadDelegateFieldAnnotations(MemberContainer context, PropertyProto property) {
        property.getClass();
        // Only field keys containing "$delegate" qualify; see findByKind.
        return findByKind(context, property, PropertyElement.DELEGATE_FIELD);
    }

    public void putAutoMetadata(String key, String value) {
        // Used with the event layout. Duplicate keys overwrite earlier values.
        HashMap map = (HashMap) autoMetadata;

        if (map != null) {
            map.put(key, value);
            return;
        }

        // An unassigned map is reported through Failures.illegalState, and nothing is stored.
        Failures.illegalState("Property \"autoMetadata\" has not been set");
    }

    @Override
    public ArrayList mapItemsToList(TypeProto type, NameTable resolver) {
        type.getClass();
        resolver.getClass();
        // An absent extension reads as the empty list. The annotations are read in the order they
        // are stored.
        Object extension = type.getExtension(JvmExtensions.TYPE_ANNOTATION);
        extension.getClass();
        Iterable annotations = (Iterable) extension;
        // The list is presized from the annotation count through CollectionSizes.sizeOrDefault.
        ArrayList collected = new ArrayList<>(CollectionSizes.sizeOrDefault(annotations));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) annotations) {
            annotation.getClass();
            // Each annotation is read by the kind-2 AnnotationReader against the given name table.
            collected.add(((AnnotationReader) handler).read(annotation, resolver));
        }
        return collected;
    }

    @Override
    public Object loadPropertyConstant(MemberContainer context, PropertyProto property, TypeRef type) {
        property.getClass();
        return resolveValue(context, property, 2, type, ConstantLookups.PROPERTY_CONSTANT);
    }

    @Override
    public ArrayList mapTypeItemsToList(TypeParameterProto parameter, NameTable resolver) {
        parameter.getClass();
        resolver.getClass();
        // Does the same for type parameters, with the type-parameter annotation extension in place
        // of the type one.
        Object extension = parameter.getExtension(JvmExtensions.TYPE_PARAMETER_ANNOTATION);
        extension.getClass();
        Iterable annotations = (Iterable) extension;
        ArrayList collected = new ArrayList<>(CollectionSizes.sizeOrDefault(annotations));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) annotations) {
            annotation.getClass();
            collected.add(((AnnotationReader) handler).read(annotation, resolver));
        }
        return collected;
    }

    @Override
    public List loadEnumEntryAnnotations(MemberContainer context, EnumEntryProto entry) {
        // The container is cast to ClassContainer, because an enum entry's key needs its class id.
        context.getClass();
        String name = context.nameResolver.getString(entry.nameIndex);
        String parentId = ClassNames.mapClass(((ClassContainer) context).classId.asString());
        // The key is the entry name, then "#", then the mapped class id. An entry A in mapped
        // class C gives A#C.
        return queryWithDefaults(this, context, new MemberKey(name + "#" + parentId), null, false, 60);
    }

    @Override
    public List loadBackingFieldAnnotations(MemberContainer context, PropertyProto property) {
        property.getClass();
        // Only field keys without "$delegate" qualify.
        return findByKind(context, property, PropertyElement.BACKING_FIELD);
    }

    @Override
    public List loadReceiverAnnotations(MemberContainer context, ProtoMessage message, int site) {
        message.getClass();
        if (site == 0) {
            throw null;
        }
        MemberKey key = buildKey(message, context.nameResolver, context.typeTable, site, false);
        if (key != null) {
            // The receiver's key is the member key followed by @0, so foo(I)V becomes foo(I)V@0.
            return queryWithDefaults(this, context, new MemberKey(key.value.concat("@0")), null, false, 60);
        }
        return EmptyItems.INSTANCE;
    }

    /**
     * Used with the event layout. Collects the name of every unset required field into one string.
     * If state and extra are null, the message ends in " transportName eventMillis". The config
     * Integer is not required and may be null.
     */
    public EventRecord buildEvent() {
        String missing;
        if ((String) state == null) {
            missing = " transportName";
        } else {
            missing = "";
        }
        if ((PayloadBytes) payload == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) extra == null) {
            missing = missing.concat(" eventMillis");
        }
        if ((Long) handler == null) {
            missing = missing.concat(" uptimeMillis");
        }
        if ((HashMap) autoMetadata == null) {
            missing = missing.concat(" autoMetadata");
        }
        if (missing.isEmpty()) {
            return new EventRecord((String) state, (Integer) config, (PayloadBytes) payload,
                    (Long) extra, (Long) handler, (HashMap) autoMetadata);
        }
        // The null below is reached only if Failures.illegalState returns instead of throwing.
        Failures.illegalState("Missing required properties:".concat(missing));
        return null;
    }

    public TaskResult attachDefaultHandler(TaskResult task) {
        // The continuation runs on a new InlineExecutor, and ResponseHandler receives this helper.
        return task.continueWith(new InlineExecutor(), new ResponseHandler(this));
    }

    @Override
    public ArrayList loadAnnotations(ClassContainer context) {
        context.getClass();
        ElementSource container = context.source;
        BinarySource binary = container instanceof BinarySource ? (BinarySource) container : null;
        LoadedClass klass = binary != null ? binary.binaryClass : null;
        if (klass != null) {
            ArrayList result = new ArrayList<>(1);
            Class clazz = klass.javaClass;
            clazz.getClass();
            ArrayCursor iterator = SignatureSupport.iterate(clazz.getDeclaredAnnotations());
            while (iterator.hasNext()) {
                Annotation annotation = (Annotation) iterator.next();
                annotation.getClass();
                Class javaClass = ReflectSupport.javaClass(ReflectSupport.annotationKClass(annotation));
                // A null collector means the annotation is on the special-id list and is skipped.
                AnnotationCollector entry = createAnnotationEntryIfAllowed(ClassIds.of(javaClass), new AnnotationSource(annotation), result);
                if (entry != null) {
                    AnnotationArguments.visit(entry, annotation, javaClass);
                }
            }
            return result;
        }
        // A container without a binary class is reported through Failures.illegalStateFor.
        Failures.illegalStateFor(context.classId.asFqName(), "Class for loading annotations is not found: ");
        return null;
    }

    @Override
    public List loadParameterAnnotations(MemberContainer context, ProtoMessage message, int site,
                                         int parameterIndex, ValueParameterProto parameter) {
        message.getClass();
        if (site == 0) {
            throw null;
        }
        NameTable nameResolver = context.nameResolver;
        TypeIndex typeTable = context.typeTable;
        // Synthetic leading parameters (receiver, enum name/ordinal, outer instance) shift the index
        int shift = 0;
        MemberKey key = buildKey(message, nameResolver, typeTable, site, false);
        if (key != null) {
            if (message instanceof FunctionProto) {
                int bits = ((FunctionProto) message).fieldBits;
                // Bit 0x20 or bit 0x40 set in fieldBits adds one slot in front of the declared
                // parameters.
                if ((bits & 0x20) == 32 || (bits & 0x40) == 64) {
                    shift = 1;
                }
            } else if (message instanceof PropertyProto) {
                int bits = ((PropertyProto) message).fieldBits;
                if ((bits & 0x20) == 32 || (bits & 0x40) == 64) {
                    shift = 1;
                }
            } else {
                if (!(message instanceof ConstructorProto)) {
                    // Only functions, properties and constructors can carry parameter annotations
                    // here. Any other message type throws UnsupportedOperationException.
                    throw new UnsupportedOperationException("Unsupported message: " + String.valueOf(message.getClass()));
                }
                ClassContainer classContainer = (ClassContainer) context;
                // Enum constructors shift by 2 and inner-class constructors by 1. Other
                // constructors keep the declared index.
                if (classContainer.classKind == ClassCategory.ENUM_CLASS) {
                    shift = 2;
                } else if (classContainer.isInner) {
                    shift = 1;
                }
            }
            // For key K, declared index 1 in an enum constructor gives the key K@3.
            int index = parameterIndex + shift;
            return queryWithDefaults(this, context, new MemberKey(key.value + "@" + index), null, false, 60);
        }
        return EmptyItems.INSTANCE;
    }

    /**
     * Resolves the class file the same way resolveValue does, then reads the key's list from that
     * class's byMember map. Any miss returns the shared EmptyItems.INSTANCE instead of null.
     */
    public List findCachedList(MemberContainer context, MemberKey key, boolean property, boolean field, Boolean isConst, boolean movedFromCompanion) {
        LoadedClass annotationClass = ContainerClasses.find(context, property, field, isConst, movedFromCompanion,
                (ClassFinder) state, (MetadataVersionNumber) autoMetadata);
        if (annotationClass == null) {
            if (context instanceof ClassContainer) {
                ElementSource container = ((ClassContainer) context).source;
                BinarySource binary = container instanceof BinarySource ? (BinarySource) container : null;
                annotationClass = binary != null ? binary.binaryClass : null;
            } else {
                annotationClass = null;
            }
        }
        List list;
        if (annotationClass != null) {
            // The store comes from the function that the kind-2 constructor built with
            // cacheFactory.memoize over a LoaderFunction.
            list = (List) ((MemberAnnotationStore) ((MemoizedFunction) config).invoke(annotationClass)).byMember.get(key);
            if (list != null) {
                return list;
            }
        }
        return EmptyItems.INSTANCE;
    }

    @Override
    public String toString() {
        // Only kind 6 gets a custom form. Every other kind uses Object.toString.
        switch (this.kind) {
            case 6: {
                Map tags = (Map) autoMetadata;
                StringBuilder builder = new StringBuilder("Request{method=");
                builder.append((String) payload);
                builder.append(", url=");
                builder.append((WebUrl) config);
                HeaderSet headers = (HeaderSet) extra;
                // Headers print as name:value pairs joined by ", ", so pairs (a,b) and (c,d) print
                // as headers=[a:b, c:d]. No headers and no tags gives Request{method=GET, url=u}.
                if (headers.size() != 0) {
                    builder.append(", headers=[");
                    Iterator iterator = headers.iterator();
                    int index = 0;
                    while (true) {
                        ArrayCursor cursor = (ArrayCursor) iterator;
                        if (cursor.hasNext()) {
                            Object next = cursor.next();
                            int nextIndex = index + 1;
                            // index turns negative only after int overflow, which is reported as
                            // an index overflow.
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            Pair pair = (Pair) next;
                            String name = (String) pair.getFirst();
                            String value = (String) pair.getSecond();
                            if (index > 0) {
                                builder.append(", ");
                            }
                            builder.append(name);
                            builder.append(':');
                            builder.append(value);
                            index = nextIndex;
                            continue;
                        }
                        builder.append(']');
                        break;
                    }
                }
                if (!tags.isEmpty()) {
                    builder.append(", tags=");
                    builder.append(tags);
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Tests specific ids first. The spinner ids are checked before the tables, and an id in no
     * group returns null. The order matters only where an id could match more than one test.
     */
    public ColorStateList getTintList(Context context, int resId) {
        if (resId == R.drawable.abc_edit_text_material) {
            return ColorResources.colorStateList(context, R.color.abc_tint_edittext);
        }
        if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return ColorResources.colorStateList(context, R.color.abc_tint_switch_track);
        }
        if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList thumbColors = ThemeColors.attrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful thumb list supplies both its own disabled color (0 if it has none) and
            // its default color. Otherwise the disabled color is derived from the theme attribute.
            // Checked always uses colorControlActivated.
            if (thumbColors != null && thumbColors.isStateful()) {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = thumbColors.getColorForState(states[0], 0);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = thumbColors.getDefaultColor();
            } else {
                states[0] = ThemeColors.DISABLED_STATE_SET;
                colors[0] = ThemeColors.disabledAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.CHECKED_STATE_SET;
                colors[1] = ThemeColors.attrColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.EMPTY_STATE_SET;
                colors[2] = ThemeColors.attrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        }
        if (resId == R.drawable.abc_btn_default_mtrl_shape) {
            return createButtonTint(context, ThemeColors.attrColor(context, R.attr.colorButtonNormal));
        }
        if (resId == R.drawable.abc_btn_borderless_material) {
            // Borderless buttons pass base color 0 into createButtonTint.
            return createButtonTint(context, 0);
        }
        if (resId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, ThemeColors.attrColor(context, R.attr.colorAccent));
        }
        if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
            if (containsId((int[]) config, resId)) {
                return ThemeColors.attrColorStateList(context, R.attr.colorControlNormal);
            }
            if (containsId((int[]) handler, resId)) {
                return ColorResources.colorStateList(context, R.color.abc_tint_default);
            }
            if (containsId((int[]) autoMetadata, resId)) {
                return ColorResources.colorStateList(context, R.color.abc_tint_btn_checkable);
            }
            if (resId == R.drawable.abc_seekbar_thumb_material) {
                return ColorResources.colorStateList(context, R.color.abc_tint_seek_thumb);
            }
            return null;
        }
        return ColorResources.colorStateList(context, R.color.abc_tint_spinner);
    }

    /**
     * True only for a nested class named Container that is found and whose Java class carries the
     * repeatable-container annotation. Top-level classes, other names and classes that can't be
     * found give false.
     */
    public boolean isContainerAnnotation(ClassIdentifier classId) {
        if (classId.outerClassId() != null && Equality.areEqual(classId.shortName().asString(), "Container")) {
            LoadedClass loaded = ClassLookup.find((ClassFinder) state, classId, (MetadataVersionNumber) autoMetadata);
            if (loaded != null) {
                Class javaClass = loaded.javaClass;
                javaClass.getClass();
                ArrayCursor iterator = SignatureSupport.iterate(javaClass.getDeclaredAnnotations());
                boolean found = false;
                while (iterator.hasNext()) {
                    Annotation annotation = (Annotation) iterator.next();
                    annotation.getClass();
                    if (ClassIds.of(ReflectSupport.javaClass(ReflectSupport.annotationKClass(annotation))).equals(AnnotationNames.REPEATABLE_CONTAINER)) {
                        found = true;
                    }
                }
                if (found) {
                    return true;
                }
            }
        }
        return false;
    }

    public AnnotationCollector createAnnotationEntry(ClassIdentifier annotation,
                                                     ElementSource source,
                                                     List result) {
        result.getClass();
        // Resolves the annotation class in the module through the missing-class registry. The
        // collector then adds its result to the given list.
        ClassInfo annotationClass = ModuleLookup.findClass((ModuleInfo) payload, annotation, (MissingClasses) extra);
        return new AnnotationCollector(this, annotationClass, annotation, result, source);
    }

    public AnnotationCollector createAnnotationEntryIfAllowed(ClassIdentifier annotation,
                                                              AnnotationSource source, List result) {
        result.getClass();
        // Ids in SpecialAnnotations.CLASS_IDS produce no collector, so loadAnnotations skips them.
        if (SpecialAnnotations.CLASS_IDS.contains(annotation)) {
            return null;
        }
        return createAnnotationEntry(annotation, source, result);
    }

    public List findByKind(MemberContainer context,
                           PropertyProto property,
                           PropertyElement element) {
        TypeIndex typeTable = context.typeTable;
        Boolean isConst = ProtoFlags.IS_CONST.get(property.flags);
        boolean movedFromCompanion = JvmSignatures.movedFromInterfaceCompanion(property);
        NameTable nameResolver = context.nameResolver;
        if (element == PropertyElement.PROPERTY) {
            // Properties use mask 40 and lookup flags 8, so the property flag is true and isConst
            // and movedFromCompanion pass through. Fields use mask 48 and call findCachedList directly
            // with both lookup booleans set to true.
            MemberKey key = PropertySignatures.forPropertyMasked(property, nameResolver, typeTable, 40);
            if (key != null) {
                return queryWithDefaults(this, context, key, isConst, movedFromCompanion, 8);
            }
        } else {
            MemberKey key = PropertySignatures.forPropertyMasked(property, nameResolver, typeTable, 48);
            // A field key is accepted for DELEGATE_FIELD only when it contains "$delegate", and
            // for BACKING_FIELD only when it does not. So x$delegate matches only DELEGATE_FIELD.
            if (key != null && TextSearch.contains(key.value, "$delegate") == (element == PropertyElement.DELEGATE_FIELD)) {
                return findCachedList(context, key, true, true, isConst, movedFromCompanion);
            }
        }
        return EmptyItems.INSTANCE;
    }

    public CompositeHelper(WebUrl url, String method, HeaderSet headers, RequestPayload body, Map tags) {
        kind = 6;
        // URL and method are checked for null. Headers, body and tags are stored as given, without
        // copying.
        url.getClass();
        method.getClass();
        this.config = url;
        this.payload = method;
        this.extra = headers;
        this.handler = body;
        this.autoMetadata = tags;
    }

    public CompositeHelper(ModuleInfo module, MissingClasses missingClasses, CacheFactory cacheFactory, ClassFinder finder) {
        kind = 2;
        this.state = finder;
        // The loader function receives this helper, so class stores are built through this
        // instance.
        this.config = cacheFactory.memoize(new LoaderFunction(0, this));
        this.payload = module;
        this.extra = missingClasses;
        this.handler = new AnnotationReader(module, missingClasses);
        this.autoMetadata = MetadataVersionNumber.INSTANCE;
    }

    public CompositeHelper(Set required, String vendor, String version) {
        kind = 3;
        // A null set becomes the empty set. state is an unmodifiable view, so later changes to the
        // passed set show through it.
        Set scopes = required == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(required);
        this.state = scopes;
        Map overrides = Collections.EMPTY_MAP;
        this.payload = vendor;
        this.extra = version;
        this.handler = SignInDefaults.DEFAULT;
        HashSet allScopes = new HashSet<>(scopes);
        Iterator iterator = overrides.values().iterator();
        // The override map is empty here, so this loop body never runs. config ends up as a
        // snapshot copy of the scopes.
        if (iterator.hasNext()) {
            throw ErrorFactory.unexpected(iterator);
        }
        this.config = Collections.unmodifiableSet(allScopes);
    }

    public CompositeHelper(AppInstance firebaseApp,
                           AppMetadata metadata,
                           ValueProvider userAgentProvider,
                           ValueProvider heartbeatProvider,
                           InstallationsApi installations) {
        kind = 4;
        // The app must not be deleted before its context is read to build the RpcClient.
        firebaseApp.checkNotDeleted();
        Context appContext = firebaseApp.context;
        RpcClient rpc = new RpcClient(appContext);
        this.state = firebaseApp;
        this.config = metadata;
        this.payload = rpc;
        this.extra = userAgentProvider;
        this.handler = heartbeatProvider;
        this.autoMetadata = installations;
    }

    public CompositeHelper(ValueSource source) {
        kind = 5;
        // A null source throws NullPointerException before any field is set.
        source.getClass();
        this.autoMetadata = source;
        this.handler = EmptyState.INSTANCE;
    }
}
