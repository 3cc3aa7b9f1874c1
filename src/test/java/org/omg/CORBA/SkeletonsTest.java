/*
 * Exercises the skeletons and helpers by running a server ORB with the root POA and a separate
 * client ORB in one JVM. Each test serves a fake servant, hands its stringified reference to the
 * client, and narrows it with the matching helper. It then calls every attribute and operation
 * through that stub and compares the result with the servant's own state. All tests share the
 * static ORBs, the POA and the servantless reference pair here and there, which stands in for
 * every IR object passed or returned. start() must run before any S is built, because S's field
 * initializer asks the server ORB for a TypeCode. show() turns values from either ORB into strings
 * so that they can be compared.
 */
package org.omg.CORBA;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ContainedPackage.Description;
import org.omg.CORBA.portable.IDLEntity;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.Messaging.*;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;
import org.omg.SendingContext.RunTime;
import org.omg.SendingContext.RunTimeHelper;
import org.omg.SendingContext.RunTimePOA;
import org.omg.TimeBase.UtcT;

/** Each skeleton served by one ORB and called from a second one over IIOP. */
class SkeletonsTest {
    /**
     * Built once in start() and destroyed in stop(). References pass between the two ORBs only as
     * strings.
     */
    static ORB server, client;
    static POA poa;
    /** A reference with no servant, in the server ORB and as the client sees it: every IR object passed around. */
    static Object here, there;

    @BeforeAll
    static void start() throws Exception {
        // Only the server ORB gets options, since the client never activates servants and only
        // resolves strings.
        server = ORB.init(new String[] {"-OAhost", "localhost"}, null);
        poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // A POA manager starts in the holding state, so requests would not be dispatched to any
        // servant until it is activated.
        poa.the_POAManager().activate();
        client = ORB.init(new String[0], null);
        // create_reference makes a reference without activating a servant, so nothing answers
        // calls on it. Tests only pass it around and compare it with _is_equivalent.
        here = poa.create_reference(RepositoryHelper.id());
        // The same reference as the client ORB sees it. Client-side arguments use this one, and
        // servant-side answers use here.
        there = client.string_to_object(server.object_to_string(here));
    }

    @AfterAll
    static void stop() {
        client.destroy();
        server.destroy();
    }

    /** Activates the servant and gives the client ORB its reference, sent as a string. */
    static Object serve(Servant servant) throws Exception {
        // The RootPOA has implicit activation, so servant_to_reference activates the servant if
        // needed. The string round trip gives the client its own stub for the servant.
        return client.string_to_object(server.object_to_string(poa.servant_to_reference(servant)));
    }

    /**
     * Pass the ORB of the side that builds the value: servants use server and test code uses
     * client.
     */
    static Any any(ORB orb, String value) {
        Any any = orb.create_any();
        any.insert_string(value);
        return any;
    }

    /** Renders a value on either side for comparison: the shared reference as "ref", IDL structs field by field. */
    static String show(java.lang.Object o) throws Exception {
        // References are checked first because generated reference types are also IDLEntity, and
        // reflecting on a stub's fields would not compare anything. A reference equivalent to
        // either end of the shared pair renders as "ref".
        if (o instanceof Object r) return r._is_equivalent(here) || r._is_equivalent(there) ? "ref" : "other ref";
        // Every Any in these tests holds a string, so extract_string is the whole comparison.
        if (o instanceof Any a) return "any " + a.extract_string();
        // TypeCodes are compared by kind alone. DefinitionKind is checked before the IDLEntity
        // branch so that it renders as its integer value.
        if (o instanceof TypeCode t) return "tc " + t.kind().value();
        if (o instanceof DefinitionKind k) return "dk " + k.value();
        // Each element is followed by ", ", the last one too. So {ref, "Moved", "3.0"} renders as
        // "[ref, Moved, 3.0, ]".
        if (o instanceof java.lang.Object[] a) {
            StringBuilder b = new StringBuilder("[");
            for (java.lang.Object e : a) b.append(show(e)).append(", ");
            return b.append("]").toString();
        }
        // A struct is rendered through its public fields as an array, recursively, so nested
        // structs and sequences of references also reduce to "ref" strings.
        if (o instanceof IDLEntity) {
            java.lang.reflect.Field[] fields = o.getClass().getFields();
            java.lang.Object[] values = new java.lang.Object[fields.length];
            for (int i = 0; i < fields.length; i++) values[i] = fields[i].get(o);
            return show(values);
        }
        return String.valueOf(o);
    }

    /** The state of a fake IR object: one field an attribute, and what the void operations received. */
    static class S {
        /**
         * Defaults for the Contained attributes, which contained() overwrites with New values
         * through the stub.
         */
        String id = "IDL:Fake:1.0", name = "Fake", version = "1.0";
        /**
         * Made with the server ORB, so S can only be built once start() has run. Every typed
         * servant's type() answers this, which the tests check as tk_long.
         */
        TypeCode type = server.get_primitive_tc(TCKind.tk_long);
        /**
         * Holds whichever IDLType attribute the servant exposes. It stays null until idlType()
         * sets it through the stub.
         */
        IDLType typeDef;
        DefinitionKind kind;
        /**
         * The Container, name and version the last move call received, or null before any move.
         */
        java.lang.Object[] moved;
        boolean destroyed;

        S(DefinitionKind kind) { this.kind = kind; }
    }

    /**
     * Supplies the IRObject operations from the servant's S. Each servant class only has to
     * provide s().
     */
    interface IR extends IRObjectOperations {
        S s();
        default DefinitionKind def_kind() { return s().kind; }
        default void destroy() { s().destroyed = true; }
    }

    /**
     * Supplies every Contained operation from S. Unions, aliases and the other kinds get these
     * through their POA base class plus this interface.
     */
    interface Cont extends ContainedOperations, IR {
        default String id() { return s().id; }
        default void id(String v) { s().id = v; }
        default String name() { return s().name; }
        default void name(String v) { s().name = v; }
        default String version() { return s().version; }
        default void version(String v) { s().version = v; }
        /**
         * unchecked_narrow sends no _is_a request, so the servantless reference is never called
         * while it is wrapped.
         */
        default Container defined_in() { return ContainerHelper.unchecked_narrow(here); }
        /**
         * After contained() renames the servant to New, this answers "::New".
         */
        default String absolute_name() { return "::" + s().name; }
        default Repository containing_repository() { return RepositoryHelper.unchecked_narrow(here); }
        /**
         * The Any is built in the server ORB. The client compares it by its string through show,
         * not by identity.
         */
        default Description describe() { return new Description(s().kind, any(server, s().name)); }
        default void move(Container c, String n, String v) { s().moved = new java.lang.Object[] {c, n, v}; }
    }

    /**
     * A plain reference answers to the standard IRObject id, and to IDLType exactly when it is one;
     * def_kind answers the servant's kind, and destroy reaches it.
     */
    static void irObject(IRObject ref, S s) {
        // Rebuilt through the client ORB as a plain reference, so _is_a is not answered by the
        // typed stub's own class.
        Object plain = client.string_to_object(client.object_to_string(ref));
        assertTrue(plain._is_a(IRObjectHelper.id()));
        // The expected value follows the narrowed type. For example, an AliasDef stub is an
        // IDLType, so _is_a must be true, while an AttributeDef stub is not, so it must be false.
        assertEquals(ref instanceof IDLType, plain._is_a(IDLTypeHelper.id()));
        assertEquals(s.kind, ref.def_kind());
        ref.destroy();
        assertTrue(s.destroyed);
    }

    /** Every Contained operation through the client's reference, checked against the servant's fields. */
    static void contained(Contained ref, S s) throws Exception {
        // The setters are checked on the servant's fields before the getters read them back across
        // the wire. A getter that echoed its argument therefore cannot pass alone.
        ref.id("IDL:New:1.0");
        ref.name("New");
        ref.version("2.0");
        assertEquals("IDL:New:1.0 New 2.0", s.id + " " + s.name + " " + s.version);
        assertEquals("IDL:New:1.0 New 2.0", ref.id() + " " + ref.name() + " " + ref.version());
        // The servant answers with here, which reaches the client as a reference equivalent to
        // there.
        assertEquals("ref", show(ref.defined_in()));
        assertEquals("::New", ref.absolute_name());
        assertEquals("ref", show(ref.containing_repository()));
        // The expected Description is built on the client side with "New", because the name was
        // already changed above.
        assertEquals(show(new Description(s.kind, any(client, "New"))), show(ref.describe()));
        // Sends the client's copy of the shared reference. The servant stores what it received,
        // and show still renders it as "ref".
        ref.move(ContainerHelper.unchecked_narrow(there), "Moved", "3.0");
        assertEquals("[ref, Moved, 3.0, ]", show(s.moved));
        irObject(ref, s);
    }

    /** An IDLType attribute: the setter reaches the servant's field, and the getter answers it. */
    static void idlType(Consumer<IDLType> set, Supplier<IDLType> get, S s) throws Exception {
        // The setter and getter are the two method references of one attribute, so the same helper
        // covers original_type_def, type_def and discriminator_type_def.
        set.accept(IDLTypeHelper.unchecked_narrow(there));
        assertEquals("ref", show(s.typeDef));
        assertEquals("ref", show(get.get()));
    }

    static class Alias extends AliasDefPOA implements Cont {
        final S s = new S(DefinitionKind.dk_Alias);
        public S s() { return s; }
        public TypeCode type() { return s.type; }
        public IDLType original_type_def() { return s.typeDef; }
        public void original_type_def(IDLType t) { s.typeDef = t; }
    }

    @Test
    void aliasDef() throws Exception {
        Alias servant = new Alias();
        // The reference is narrowed with the helper, so a failed type check would throw BAD_PARAM
        // before any attribute is called.
        AliasDef ref = AliasDefHelper.narrow(serve(servant));
        idlType(ref::original_type_def, ref::original_type_def, servant.s);
        assertEquals(TCKind.tk_long, ref.type().kind());
        contained(ref, servant.s);
        // _this(server) gives the already active servant's reference inside the server ORB. Its
        // _is_a checks the skeleton's interface list from that side.
        assertTrue(servant._this(server)._is_a(AliasDefHelper.id()));
    }

    static class Attribute extends AttributeDefPOA implements Cont {
        final S s = new S(DefinitionKind.dk_Attribute);
        /**
         * Kept outside S because only AttributeDef has a mode.
         */
        AttributeMode mode = AttributeMode.ATTR_NORMAL;
        public S s() { return s; }
        public TypeCode type() { return s.type; }
        public IDLType type_def() { return s.typeDef; }
        public void type_def(IDLType t) { s.typeDef = t; }
        public AttributeMode mode() { return mode; }
        public void mode(AttributeMode m) { mode = m; }
    }

    @Test
    void attributeDef() throws Exception {
        Attribute servant = new Attribute();
        AttributeDef ref = AttributeDefHelper.narrow(serve(servant));
        assertEquals(TCKind.tk_long, ref.type().kind());
        idlType(ref::type_def, ref::type_def, servant.s);
        ref.mode(AttributeMode.ATTR_READONLY);
        assertEquals(AttributeMode.ATTR_READONLY, servant.mode);
        assertEquals(AttributeMode.ATTR_READONLY, ref.mode());
        contained(ref, servant.s);
        assertTrue(servant._this(server)._is_a(AttributeDefHelper.id()));
    }

    static class Constant extends ConstantDefPOA implements Cont {
        final S s = new S(DefinitionKind.dk_Constant);
        /**
         * Starts as "old", so a value call that never reached the servant would leave a different
         * string than the test expects.
         */
        Any value = any(server, "old");
        public S s() { return s; }
        public TypeCode type() { return s.type; }
        public IDLType type_def() { return s.typeDef; }
        public void type_def(IDLType t) { s.typeDef = t; }
        public Any value() { return value; }
        public void value(Any v) { value = v; }
    }

    @Test
    void constantDef() throws Exception {
        Constant servant = new Constant();
        ConstantDef ref = ConstantDefHelper.narrow(serve(servant));
        assertEquals(TCKind.tk_long, ref.type().kind());
        idlType(ref::type_def, ref::type_def, servant.s);
        // Built in the client ORB. The servant receives its own unmarshalled Any holding
        // "forty-two".
        ref.value(any(client, "forty-two"));
        assertEquals("forty-two", servant.value.extract_string());
        assertEquals("forty-two", ref.value().extract_string());
        contained(ref, servant.s);
        assertTrue(servant._this(server)._is_a(ConstantDefHelper.id()));
    }

    static class Plain extends ContainedPOA implements Cont {
        /**
         * The kind is only a value for def_kind to answer; irObject compares it through the round
         * trip.
         */
        final S s = new S(DefinitionKind.dk_Module);
        public S s() { return s; }
    }

    @Test
    void containedDef() throws Exception {
        Plain servant = new Plain();
        contained(ContainedHelper.narrow(serve(servant)), servant.s);
        assertTrue(servant._this(server)._is_a(ContainedHelper.id()));
    }

    static class Union extends UnionDefPOA implements Cont {
        final S s = new S(DefinitionKind.dk_Union);
        /**
         * Starts empty, so the values read back after members(um) can only have come from the
         * client's call.
         */
        UnionMember[] members = {};
        java.lang.Object[] got;
        java.lang.Object returned;
        /** Keeps the arguments of a Container operation and the value it answers. */
        <T> T keep(T result, java.lang.Object... args) { got = args; returned = result; return result; }
        public S s() { return s; }
        public TypeCode type() { return s.type; }
        public TypeCode discriminator_type() { return s.type; }
        public IDLType discriminator_type_def() { return s.typeDef; }
        public void discriminator_type_def(IDLType t) { s.typeDef = t; }
        public UnionMember[] members() { return members; }
        public void members(UnionMember[] m) { members = m; }
        /**
         * The tests never call these two. One answers false and the other ignores its argument.
         */
        public boolean _OB_isForwardDcl() { return false; }
        public void _OB_setForwardDcl(boolean forward) { }
        public Contained lookup(String n) { return keep(ContainedHelper.unchecked_narrow(here), n); }
        /**
         * For example, contents(dk_Struct, true) first records lookup's ("") and then overwrites
         * it with (dk_Struct, true) and the one-element array.
         */
        public Contained[] contents(DefinitionKind k, boolean x) { return keep(new Contained[] {lookup("")}, k, x); }
        public Contained[] lookup_name(String n, int l, DefinitionKind k, boolean x) { return keep(new Contained[] {lookup("")}, n, l, k, x); }
        public org.omg.CORBA.ContainerPackage.Description[] describe_contents(DefinitionKind k, boolean x, int m) {
            return keep(new org.omg.CORBA.ContainerPackage.Description[] {
                    new org.omg.CORBA.ContainerPackage.Description(lookup(""), k, any(server, "d"))}, k, x, m);
        }
        public ModuleDef create_module(String i, String n, String v) { return keep(ModuleDefHelper.unchecked_narrow(here), i, n, v); }
        public ConstantDef create_constant(String i, String n, String v, IDLType t, Any a) { return keep(ConstantDefHelper.unchecked_narrow(here), i, n, v, t, a); }
        public StructDef create_struct(String i, String n, String v, StructMember[] m) { return keep(StructDefHelper.unchecked_narrow(here), i, n, v, m); }
        public UnionDef create_union(String i, String n, String v, IDLType d, UnionMember[] m) { return keep(UnionDefHelper.unchecked_narrow(here), i, n, v, d, m); }
        public EnumDef create_enum(String i, String n, String v, String[] m) { return keep(EnumDefHelper.unchecked_narrow(here), i, n, v, m); }
        public AliasDef create_alias(String i, String n, String v, IDLType t) { return keep(AliasDefHelper.unchecked_narrow(here), i, n, v, t); }
        public InterfaceDef create_interface(String i, String n, String v, InterfaceDef[] b) { return keep(InterfaceDefHelper.unchecked_narrow(here), i, n, v, b); }
        public AbstractInterfaceDef create_abstract_interface(String i, String n, String v, AbstractInterfaceDef[] b) { return null; }
        public LocalInterfaceDef create_local_interface(String i, String n, String v, InterfaceDef[] b) { return null; }
        public ExceptionDef create_exception(String i, String n, String v, StructMember[] m) { return keep(ExceptionDefHelper.unchecked_narrow(here), i, n, v, m); }
        /**
         * All ten arguments are recorded in order, so same() catches any argument written or read
         * in the wrong position.
         */
        public ValueDef create_value(String i, String n, String v, boolean c, boolean a, ValueDef b, boolean t, ValueDef[] ab,
                InterfaceDef[] si, Initializer[] in) {
            return keep(ValueDefHelper.unchecked_narrow(here), i, n, v, c, a, b, t, ab, si, in);
        }
        public ValueBoxDef create_value_box(String i, String n, String v, IDLType t) { return keep(ValueBoxDefHelper.unchecked_narrow(here), i, n, v, t); }
        public NativeDef create_native(String i, String n, String v) { return keep(NativeDefHelper.unchecked_narrow(here), i, n, v); }
    }

    /** The servant got every argument sent, in order, and the client got what the servant answered. */
    static void same(Union servant, java.lang.Object result, java.lang.Object... sent) throws Exception {
        assertEquals(show(sent), show(servant.got));
        assertEquals(show(servant.returned), show(result));
    }

    @Test
    void unionDef() throws Exception {
        Union u = new Union();
        UnionDef ref = UnionDefHelper.narrow(serve(u));
        assertEquals(TCKind.tk_long, ref.discriminator_type().kind());
        assertEquals(TCKind.tk_long, ref.type().kind());
        idlType(ref::discriminator_type_def, ref::discriminator_type_def, u.s);
        // The client-side references and values reused as arguments by the create and lookup calls
        // below.
        IDLType t = IDLTypeHelper.unchecked_narrow(there);
        TypeCode tc = client.get_primitive_tc(TCKind.tk_string);
        StructMember[] sm = {new StructMember("field", tc, t)};
        UnionMember[] um = {new UnionMember("arm", any(client, "label"), tc, t)};
        // Each UnionMember carries a string label Any, a TypeCode and a reference. show compares
        // all three field by field.
        ref.members(um);
        assertEquals(show(um), show(u.members));
        assertEquals(show(um), show(ref.members()));
        DefinitionKind k = DefinitionKind.dk_Struct;
        same(u, ref.lookup("::a::b"), "::a::b");
        same(u, ref.contents(k, true), k, true);
        // The level -1 is sent as a signed long and must arrive as -1.
        same(u, ref.lookup_name("b", -1, k, false), "b", -1, k, false);
        // The answer holds one Description with the shared reference, the kind and an Any of "d",
        // compared struct by struct.
        same(u, ref.describe_contents(k, true, 7), k, true, 7);
        String i = "IDL:X:1.0", n = "X", v = "1.1";
        same(u, ref.create_module(i, n, v), i, n, v);
        // A second Any with the same string is built for the expected side, since show compares
        // content, not identity.
        same(u, ref.create_constant(i, n, v, t, any(client, "c")), i, n, v, t, any(client, "c"));
        same(u, ref.create_struct(i, n, v, sm), i, n, v, sm);
        same(u, ref.create_union(i, n, v, t, um), i, n, v, t, um);
        same(u, ref.create_enum(i, n, v, new String[] {"A", "B"}), i, n, v, new String[] {"A", "B"});
        same(u, ref.create_alias(i, n, v, t), i, n, v, t);
        same(u, ref.create_exception(i, n, v, sm), i, n, v, sm);
        InterfaceDef[] bases = {InterfaceDefHelper.unchecked_narrow(there)};
        same(u, ref.create_interface(i, n, v, bases), i, n, v, bases);
        ValueDef base = ValueDefHelper.unchecked_narrow(there);
        Initializer[] inits = {new Initializer(sm, "init")};
        // The three booleans are true, false, true. If two of them were swapped in marshalling,
        // the recorded arguments would differ from these.
        same(u, ref.create_value(i, n, v, true, false, base, true, new ValueDef[] {base}, bases, inits),
                i, n, v, true, false, base, true, new ValueDef[] {base}, bases, inits);
        same(u, ref.create_value_box(i, n, v, t), i, n, v, t);
        same(u, ref.create_native(i, n, v), i, n, v);
        contained(ref, u.s);
        assertTrue(u._this(server)._is_a(UnionDefHelper.id()));
    }

    static class ValueBox extends ValueBoxDefPOA implements Cont {
        final S s = new S(DefinitionKind.dk_ValueBox);
        public S s() { return s; }
        public TypeCode type() { return s.type; }
        public IDLType original_type_def() { return s.typeDef; }
        public void original_type_def(IDLType t) { s.typeDef = t; }
    }

    @Test
    void valueBoxDef() throws Exception {
        ValueBox servant = new ValueBox();
        ValueBoxDef ref = ValueBoxDefHelper.narrow(serve(servant));
        idlType(ref::original_type_def, ref::original_type_def, servant.s);
        assertEquals(TCKind.tk_long, ref.type().kind());
        irObject(ref, servant.s);
        assertTrue(servant._this(server)._is_a(ValueBoxDefHelper.id()));
    }

    /**
     * RunTime has no operations of its own, so only its type is checked.
     */
    static class Run extends RunTimePOA { }

    @Test
    void runTime() throws Exception {
        Run servant = new Run();
        RunTime ref = RunTimeHelper.narrow(serve(servant));
        assertTrue(ref._is_a(RunTimeHelper.id()));
        assertTrue(servant._this(server)._is_a(RunTimeHelper.id()));
    }

    /** The policy servants that destroy has reached. */
    static Set<java.lang.Object> destroyed = new HashSet<>();

    /**
     * Gives every policy servant the same destroy, which marks the servant in destroyed.
     */
    interface Fake extends PolicyOperations {
        default void destroy() { destroyed.add(this); }
    }

    /**
     * A policy through the client's narrowed reference: its attribute answers the servant's value,
     * policy_type and copy's policy_type answer the servant's type, destroy reaches the servant, and
     * the servant's own typed reference answers the same attribute.
     */
    static void policy(Fake servant, Policy ref, Policy self, Function<java.lang.Object, java.lang.Object> attribute) throws Exception {
        assertEquals(show(attribute.apply(servant)), show(attribute.apply(ref)));
        assertEquals(servant.policy_type(), ref.policy_type());
        // copy answers _this(), a reference to the same servant, so its policy_type must match.
        assertEquals(servant.policy_type(), ref.copy().policy_type());
        ref.destroy();
        assertTrue(destroyed.contains(servant));
        assertEquals(show(attribute.apply(servant)), show(attribute.apply(self)));
    }

    static class MaxHops extends MaxHopsPolicyPOA implements Fake {
        /**
         * 40000 does not fit a Java short, so the cast gives -25536. The stub reads an unsigned
         * short into the same bits, so both sides show -25536.
         */
        public short max_hops() { return (short) 40000; }
        public int policy_type() { return MAX_HOPS_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void maxHopsPolicy() throws Exception {
        MaxHops s = new MaxHops();
        policy(s, MaxHopsPolicyHelper.narrow(serve(s)), s._this(server), p -> ((MaxHopsPolicyOperations) p).max_hops());
    }

    static class QueueOrder extends QueueOrderPolicyPOA implements Fake {
        /**
         * The cast gives -1, the top of the unsigned short range.
         */
        public short allowed_orders() { return (short) 65535; }
        public int policy_type() { return QUEUE_ORDER_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void queueOrderPolicy() throws Exception {
        QueueOrder s = new QueueOrder();
        policy(s, QueueOrderPolicyHelper.narrow(serve(s)), s._this(server), p -> ((QueueOrderPolicyOperations) p).allowed_orders());
    }

    static class Rebind extends RebindPolicyPOA implements Fake {
        public short rebind_mode() { return NO_RECONNECT.value; }
        public int policy_type() { return REBIND_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void rebindPolicy() throws Exception {
        Rebind s = new Rebind();
        policy(s, RebindPolicyHelper.narrow(serve(s)), s._this(server), p -> ((RebindPolicyOperations) p).rebind_mode());
    }

    static class RelativeRequestTimeout extends RelativeRequestTimeoutPolicyPOA implements Fake {
        /**
         * The value is above Long.MAX_VALUE, so parseUnsignedLong returns -446744073709551616.
         * read_ulonglong on the stub must give back those same bits.
         */
        public long relative_expiry() { return Long.parseUnsignedLong("18000000000000000000"); }
        public int policy_type() { return RELATIVE_REQ_TIMEOUT_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void relativeRequestTimeoutPolicy() throws Exception {
        RelativeRequestTimeout s = new RelativeRequestTimeout();
        policy(s, RelativeRequestTimeoutPolicyHelper.narrow(serve(s)), s._this(server),
                p -> ((RelativeRequestTimeoutPolicyOperations) p).relative_expiry());
    }

    /**
     * Each field is near an end of its range, and several are negative in Java. A field read with
     * the wrong width or signedness would therefore change what show prints.
     */
    static UtcT utc = new UtcT(Long.MIN_VALUE + 7, -3, (short) 65000, (short) -60);

    static class ReplyEndTime extends ReplyEndTimePolicyPOA implements Fake {
        public UtcT end_time() { return utc; }
        public int policy_type() { return REPLY_END_TIME_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void replyEndTimePolicy() throws Exception {
        ReplyEndTime s = new ReplyEndTime();
        policy(s, ReplyEndTimePolicyHelper.narrow(serve(s)), s._this(server), p -> ((ReplyEndTimePolicyOperations) p).end_time());
    }

    static class ReplyPriority extends ReplyPriorityPolicyPOA implements Fake {
        /**
         * A negative lower bound, so the first field must be read as signed.
         */
        public PriorityRange priority_range() { return new PriorityRange((short) -5, (short) 9); }
        public int policy_type() { return REPLY_PRIORITY_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void replyPriorityPolicy() throws Exception {
        ReplyPriority s = new ReplyPriority();
        policy(s, ReplyPriorityPolicyHelper.narrow(serve(s)), s._this(server), p -> ((ReplyPriorityPolicyOperations) p).priority_range());
    }

    static class ReplyStartTime extends ReplyStartTimePolicyPOA implements Fake {
        public UtcT start_time() { return utc; }
        public int policy_type() { return REPLY_START_TIME_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void replyStartTimePolicy() throws Exception {
        ReplyStartTime s = new ReplyStartTime();
        policy(s, ReplyStartTimePolicyHelper.narrow(serve(s)), s._this(server), p -> ((ReplyStartTimePolicyOperations) p).start_time());
    }

    static class RequestEndTime extends RequestEndTimePolicyPOA implements Fake {
        public UtcT end_time() { return utc; }
        public int policy_type() { return REQUEST_END_TIME_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void requestEndTimePolicy() throws Exception {
        RequestEndTime s = new RequestEndTime();
        policy(s, RequestEndTimePolicyHelper.narrow(serve(s)), s._this(server), p -> ((RequestEndTimePolicyOperations) p).end_time());
    }

    static class RequestPriority extends RequestPriorityPolicyPOA implements Fake {
        public PriorityRange priority_range() { return new PriorityRange((short) 3, (short) 32000); }
        public int policy_type() { return REQUEST_PRIORITY_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void requestPriorityPolicy() throws Exception {
        RequestPriority s = new RequestPriority();
        policy(s, RequestPriorityPolicyHelper.narrow(serve(s)), s._this(server), p -> ((RequestPriorityPolicyOperations) p).priority_range());
    }

    static class Routing extends RoutingPolicyPOA implements Fake {
        /**
         * Both bounds are Messaging constants, compared field by field through show.
         */
        public RoutingTypeRange routing_range() { return new RoutingTypeRange(ROUTE_FORWARD.value, ROUTE_STORE_AND_FORWARD.value); }
        public int policy_type() { return ROUTING_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void routingPolicy() throws Exception {
        Routing s = new Routing();
        policy(s, RoutingPolicyHelper.narrow(serve(s)), s._this(server), p -> ((RoutingPolicyOperations) p).routing_range());
    }

    static class SyncScope extends SyncScopePolicyPOA implements Fake {
        public short synchronization() { return SYNC_WITH_TARGET.value; }
        public int policy_type() { return SYNC_SCOPE_POLICY_TYPE.value; }
        public Policy copy() { return _this(); }
    }

    @Test
    void syncScopePolicy() throws Exception {
        SyncScope s = new SyncScope();
        policy(s, SyncScopePolicyHelper.narrow(serve(s)), s._this(server), p -> ((SyncScopePolicyOperations) p).synchronization());
    }

    /**
     * The refusal must be BAD_OPERATION with minor code 0 and completion status COMPLETED_MAYBE.
     */
    static void refused(org.junit.jupiter.api.function.Executable call) {
        BAD_OPERATION e = assertThrows(BAD_OPERATION.class, call);
        assertEquals(0, e.minor);
        assertEquals(CompletionStatus.COMPLETED_MAYBE, e.completed);
    }

    @Test
    void unknownOperationsAreRefused() throws Exception {
        // One fresh instance of every servant class above, each activated separately by serve.
        Servant[] servants = {new Alias(), new Attribute(), new Constant(), new Plain(), new Union(), new ValueBox(), new Run(),
                new MaxHops(), new QueueOrder(), new Rebind(), new RelativeRequestTimeout(), new ReplyEndTime(), new ReplyPriority(),
                new ReplyStartTime(), new RequestEndTime(), new RequestPriority(), new Routing(), new SyncScope()};
        for (Servant servant : servants) {
            ObjectImpl ref = (ObjectImpl) serve(servant);
            // The request is built directly on ObjectImpl, so no typed stub stands between the
            // unknown name and the server's skeleton.
            refused(() -> ref._invoke(ref._request("no_such_operation", true)));
        }
        ValueBoxDef box = ValueBoxDefHelper.narrow(serve(new ValueBox()));
        // A call to id through a narrowed ValueBoxDef stub is expected to get the same refusal
        // from the server.
        refused(box::id);
    }
}
