/*
 * Dispatches incoming remote requests for a union definition object in an interface repository to
 * abstract operations that a concrete subclass supplies. The static table m_opsHash turns each
 * operation name into an index. _invoke uses that index to pick a case. The case reads the
 * arguments from the request stream in declaration order, calls the matching operation method,
 * asks the response handler for a reply stream and writes any result into it. Attribute access
 * arrives as operation names prefixed with _get_ or _set_, while _all_interfaces and the two _this
 * methods expose the servant's type identity and object reference.
 */
package org.omg.CORBA;

import org.omg.PortableServer.POA;

/**
 * Represents a definition of an Union in the interface repository. It extends
 * TypedefDef and Container.
 */
public abstract class UnionDefPOA extends org.omg.PortableServer.Servant
    implements UnionDefOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Shared by every instance and filled once by the static block below; after that _invoke only
   * reads it. Each name's Integer must equal the case label that handles it in the switch, so
   * renumbering one side without the other sends requests to the wrong operation.
   */
  private static java.util.HashMap m_opsHash = new java.util.HashMap();

  static
  {

    // Names starting with _get_ or _set_ are attribute accessors and the rest are operations.
    // Indices 0 to 4 belong to the union itself, 5 to 17 to the Contained and IRObject members, 18
    // to the IDLType type attribute, and 19 to 33 to the Container operations.
    m_opsHash.put("_get_discriminator_type", new java.lang.Integer(0));

    m_opsHash.put("_get_discriminator_type_def", new java.lang.Integer(1));

    m_opsHash.put("_set_discriminator_type_def", new java.lang.Integer(2));

    m_opsHash.put("_get_members", new java.lang.Integer(3));

    m_opsHash.put("_set_members", new java.lang.Integer(4));

    m_opsHash.put("_get_id", new java.lang.Integer(5));

    m_opsHash.put("_set_id", new java.lang.Integer(6));

    m_opsHash.put("_get_name", new java.lang.Integer(7));

    m_opsHash.put("_set_name", new java.lang.Integer(8));

    m_opsHash.put("_get_version", new java.lang.Integer(9));

    m_opsHash.put("_set_version", new java.lang.Integer(10));

    m_opsHash.put("_get_defined_in", new java.lang.Integer(11));

    m_opsHash.put("_get_absolute_name", new java.lang.Integer(12));

    m_opsHash.put("_get_containing_repository", new java.lang.Integer(13));

    m_opsHash.put("describe", new java.lang.Integer(14));

    m_opsHash.put("move", new java.lang.Integer(15));

    m_opsHash.put("_get_def_kind", new java.lang.Integer(16));

    m_opsHash.put("destroy", new java.lang.Integer(17));

    m_opsHash.put("_get_type", new java.lang.Integer(18));

    m_opsHash.put("lookup", new java.lang.Integer(19));

    m_opsHash.put("contents", new java.lang.Integer(20));

    m_opsHash.put("lookup_name", new java.lang.Integer(21));

    m_opsHash.put("describe_contents", new java.lang.Integer(22));

    m_opsHash.put("create_module", new java.lang.Integer(23));

    m_opsHash.put("create_constant", new java.lang.Integer(24));

    m_opsHash.put("create_struct", new java.lang.Integer(25));

    m_opsHash.put("create_union", new java.lang.Integer(26));

    m_opsHash.put("create_enum", new java.lang.Integer(27));

    m_opsHash.put("create_alias", new java.lang.Integer(28));

    m_opsHash.put("create_exception", new java.lang.Integer(29));

    m_opsHash.put("create_interface", new java.lang.Integer(30));

    m_opsHash.put("create_value", new java.lang.Integer(31));

    m_opsHash.put("create_value_box", new java.lang.Integer(32));

    m_opsHash.put("create_native", new java.lang.Integer(33));

  }

  /**
   * Repository ids of the union definition interface followed by the interfaces it derives from,
   * with the most derived one first. The array is private and static and leaves the class only as
   * a copy made by _all_interfaces.
   */
  private static String[] ids = { "IDL:omg.org/CORBA/UnionDef:1.0",
      "IDL:omg.org/CORBA/TypedefDef:1.0", "IDL:omg.org/CORBA/Contained:1.0",
      "IDL:omg.org/CORBA/IRObject:1.0", "IDL:omg.org/CORBA/IDLType:1.0",
      "IDL:omg.org/CORBA/Container:1.0" };

  @Override
  public org.omg.CORBA.portable.OutputStream _invoke(
      java.lang.String opName, org.omg.CORBA.portable.InputStream _in,
      org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    // For example, "_set_members" yields 4, so the request goes to the case that reads a
    // UnionMember sequence and stores it through members(newMembers).
    java.lang.Integer methodIndex = (java.lang.Integer) m_opsHash.get(opName);

    // An unknown name ends here before anything is read from the input stream, and the request
    // fails with BAD_OPERATION. The lookup is case-sensitive, so a name differing only in letter
    // case is also rejected.
    if (null == methodIndex)
      throw new org.omg.CORBA.BAD_OPERATION(0,
          org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (methodIndex.intValue())
    {
    // Every getter case follows the same order: call the operation, then create the reply, then
    // write the result. If the operation throws, no reply stream has been created and the
    // exception propagates out of _invoke.
    case 0: // CORBA/UnionDef/_get_discriminator_type
    {
      org.omg.CORBA.TypeCode _result = null;

      _result = this.discriminator_type();
      _out = rh.createReply();

      // TypeCode values go straight onto the stream with write_TypeCode, while object references
      // and structured values in later cases go through their Helper classes.
      _out.write_TypeCode(_result);

      break;
    }

    case 1: // CORBA/UnionDef/_get_discriminator_type_def
    {
      org.omg.CORBA.IDLType _result = null;

      _result = this.discriminator_type_def();
      _out = rh.createReply();

      org.omg.CORBA.IDLTypeHelper.write(_out, _result);

      break;
    }

    // Setter cases read the single new value, pass it to the operation and return a reply with
    // nothing written to it, because an attribute write has no result.
    case 2: // CORBA/UnionDef/_set_discriminator_type_def
    {
      org.omg.CORBA.IDLType newDiscriminator_type_def;

      newDiscriminator_type_def = org.omg.CORBA.IDLTypeHelper.read(_in);

      this.discriminator_type_def(newDiscriminator_type_def);
      _out = rh.createReply();

      break;
    }

    // UnionMemberSeqHelper writes the array as a sequence, with a length followed by each member,
    // so an empty array travels as a zero-length sequence.
    case 3: // CORBA/UnionDef/_get_members
    {
      org.omg.CORBA.UnionMember[] _result = null;

      _result = this.members();
      _out = rh.createReply();

      org.omg.CORBA.UnionMemberSeqHelper.write(_out, _result);

      break;
    }

    case 4: // CORBA/UnionDef/_set_members
    {
      org.omg.CORBA.UnionMember[] newMembers;

      newMembers = org.omg.CORBA.UnionMemberSeqHelper.read(_in);

      this.members(newMembers);
      _out = rh.createReply();

      break;
    }

    case 5: // CORBA/UnionDef/_get_id
    {
      java.lang.String _result = null;

      _result = this.id();
      _out = rh.createReply();

      _out.write_string(_result);

      break;
    }

    case 6: // CORBA/UnionDef/_set_id
    {
      java.lang.String newId;

      // RepositoryIdHelper returns a Java String here, the same type that case 5 writes back with
      // write_string.
      newId = org.omg.CORBA.RepositoryIdHelper.read(_in);

      this.id(newId);
      _out = rh.createReply();

      break;
    }

    case 7: // CORBA/UnionDef/_get_name
    {
      java.lang.String _result = null;

      _result = this.name();
      _out = rh.createReply();

      _out.write_string(_result);

      break;
    }

    case 8: // CORBA/UnionDef/_set_name
    {
      java.lang.String newName;

      newName = org.omg.CORBA.IdentifierHelper.read(_in);

      this.name(newName);
      _out = rh.createReply();

      break;
    }

    case 9: // CORBA/UnionDef/_get_version
    {
      java.lang.String _result = null;

      _result = this.version();
      _out = rh.createReply();

      _out.write_string(_result);

      break;
    }

    case 10: // CORBA/UnionDef/_set_version
    {
      java.lang.String newVersion;

      newVersion = org.omg.CORBA.VersionSpecHelper.read(_in);

      this.version(newVersion);
      _out = rh.createReply();

      break;
    }

    // The enclosing container is written as an object reference through ContainerHelper, not as a
    // copy of its contents.
    case 11: // CORBA/UnionDef/_get_defined_in
    {
      org.omg.CORBA.Container _result = null;

      _result = this.defined_in();
      _out = rh.createReply();

      org.omg.CORBA.ContainerHelper.write(_out, _result);

      break;
    }

    case 12: // CORBA/UnionDef/_get_absolute_name
    {
      java.lang.String _result = null;

      _result = this.absolute_name();
      _out = rh.createReply();

      _out.write_string(_result);

      break;
    }

    case 13: // CORBA/UnionDef/_get_containing_repository
    {
      org.omg.CORBA.Repository _result = null;

      _result = this.containing_repository();
      _out = rh.createReply();

      org.omg.CORBA.RepositoryHelper.write(_out, _result);

      break;
    }

    case 14: // CORBA/UnionDef/describe
    {
      org.omg.CORBA.ContainedPackage.Description _result = null;

      _result = this.describe();
      _out = rh.createReply();

      org.omg.CORBA.ContainedPackage.DescriptionHelper.write(_out, _result);

      break;
    }

    // Each read consumes the next part of _in, so the three arguments must be read in the order
    // the caller wrote them: container, then name, then version. Reading name first would try to
    // decode the container reference as a string.
    case 15: // CORBA/UnionDef/move
    {
      org.omg.CORBA.Container new_container;

      new_container = org.omg.CORBA.ContainerHelper.read(_in);
      java.lang.String new_name;

      new_name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String new_version;

      new_version = org.omg.CORBA.VersionSpecHelper.read(_in);

      this.move(new_container, new_name, new_version);
      _out = rh.createReply();

      break;
    }

    case 16: // CORBA/UnionDef/_get_def_kind
    {
      org.omg.CORBA.DefinitionKind _result = null;

      _result = this.def_kind();
      _out = rh.createReply();

      org.omg.CORBA.DefinitionKindHelper.write(_out, _result);

      break;
    }

    // destroy has no arguments and no result, so the reply is created empty, and only after the
    // call returns normally.
    case 17: // CORBA/UnionDef/destroy
    {

      this.destroy();
      _out = rh.createReply();

      break;
    }

    case 18: // CORBA/UnionDef/_get_type
    {
      org.omg.CORBA.TypeCode _result = null;

      _result = this.type();
      _out = rh.createReply();

      _out.write_TypeCode(_result);

      break;
    }

    // The scoped name is read as a String, and the Contained returned by lookup is written back as
    // a reference through ContainedHelper.
    case 19: // CORBA/UnionDef/lookup
    {
      java.lang.String search_name;

      search_name = org.omg.CORBA.ScopedNameHelper.read(_in);

      org.omg.CORBA.Contained _result = null;

      _result = this.lookup(search_name);
      _out = rh.createReply();

      org.omg.CORBA.ContainedHelper.write(_out, _result);

      break;
    }

    case 20: // CORBA/UnionDef/contents
    {
      org.omg.CORBA.DefinitionKind limit_type;

      limit_type = org.omg.CORBA.DefinitionKindHelper.read(_in);
      boolean exclude_inherited;

      exclude_inherited = _in.read_boolean();

      org.omg.CORBA.Contained _result[] = null;

      _result = this.contents(limit_type, exclude_inherited);
      _out = rh.createReply();

      org.omg.CORBA.ContainedSeqHelper.write(_out, _result);

      break;
    }

    case 21: // CORBA/UnionDef/lookup_name
    {
      java.lang.String search_name;

      search_name = org.omg.CORBA.IdentifierHelper.read(_in);
      int levels_to_search;

      // read_long yields a Java int because an IDL long is 32 bits. It is read after the name and
      // before the limit kind, following the parameter order.
      levels_to_search = _in.read_long();
      org.omg.CORBA.DefinitionKind limit_type;

      limit_type = org.omg.CORBA.DefinitionKindHelper.read(_in);
      boolean exclude_inherited;

      exclude_inherited = _in.read_boolean();

      org.omg.CORBA.Contained _result[] = null;

      _result = this.lookup_name(search_name, levels_to_search, limit_type,
          exclude_inherited);
      _out = rh.createReply();

      org.omg.CORBA.ContainedSeqHelper.write(_out, _result);

      break;
    }

    case 22: // CORBA/UnionDef/describe_contents
    {
      org.omg.CORBA.DefinitionKind limit_type;

      limit_type = org.omg.CORBA.DefinitionKindHelper.read(_in);
      boolean exclude_inherited;

      exclude_inherited = _in.read_boolean();
      int max_returned_objs;

      // Parameters arrive as kind, flag, then count, the reverse of how contents and lookup_name
      // end. The resulting array of descriptions is written as one sequence.
      max_returned_objs = _in.read_long();

      org.omg.CORBA.ContainerPackage.Description[] _result = null;

      _result = this.describe_contents(limit_type, exclude_inherited,
          max_returned_objs);
      _out = rh.createReply();

      org.omg.CORBA.ContainerPackage.DescriptionSeqHelper.write(_out, _result);

      break;
    }

    // Every create_ case reads the same id, name and version prefix in that order, then its
    // type-specific arguments, and writes back the definition the operation returns through that
    // type's Helper.
    case 23: // CORBA/UnionDef/create_module
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);

      org.omg.CORBA.ModuleDef _result = null;

      _result = this.create_module(id, name, version);
      _out = rh.createReply();

      org.omg.CORBA.ModuleDefHelper.write(_out, _result);

      break;
    }

    case 24: // CORBA/UnionDef/create_constant
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.IDLType type;

      type = org.omg.CORBA.IDLTypeHelper.read(_in);
      org.omg.CORBA.Any value;

      // The constant's value is read as an Any, which carries its own TypeCode together with the
      // data. This lets one case accept constants of any type.
      value = _in.read_any();

      org.omg.CORBA.ConstantDef _result = null;

      _result = this.create_constant(id, name, version, type, value);
      _out = rh.createReply();

      org.omg.CORBA.ConstantDefHelper.write(_out, _result);

      break;
    }

    case 25: // CORBA/UnionDef/create_struct
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.StructMember[] members;

      members = org.omg.CORBA.StructMemberSeqHelper.read(_in);

      org.omg.CORBA.StructDef _result = null;

      _result = this.create_struct(id, name, version, members);
      _out = rh.createReply();

      org.omg.CORBA.StructDefHelper.write(_out, _result);

      break;
    }

    // The discriminator type is read before the member sequence, so the caller must write them in
    // that order.
    case 26: // CORBA/UnionDef/create_union
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.IDLType discriminator_type;

      discriminator_type = org.omg.CORBA.IDLTypeHelper.read(_in);
      org.omg.CORBA.UnionMember[] members;

      members = org.omg.CORBA.UnionMemberSeqHelper.read(_in);

      org.omg.CORBA.UnionDef _result = null;

      _result = this.create_union(id, name, version, discriminator_type,
          members);
      _out = rh.createReply();

      org.omg.CORBA.UnionDefHelper.write(_out, _result);

      break;
    }

    case 27: // CORBA/UnionDef/create_enum
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      java.lang.String[] members;

      // Enum members arrive as a plain String array; only the member names cross the wire.
      members = org.omg.CORBA.EnumMemberSeqHelper.read(_in);

      org.omg.CORBA.EnumDef _result = null;

      _result = this.create_enum(id, name, version, members);
      _out = rh.createReply();

      org.omg.CORBA.EnumDefHelper.write(_out, _result);

      break;
    }

    case 28: // CORBA/UnionDef/create_alias
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.IDLType original_type;

      original_type = org.omg.CORBA.IDLTypeHelper.read(_in);

      org.omg.CORBA.AliasDef _result = null;

      _result = this.create_alias(id, name, version, original_type);
      _out = rh.createReply();

      org.omg.CORBA.AliasDefHelper.write(_out, _result);

      break;
    }

    case 29: // CORBA/UnionDef/create_exception
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.StructMember[] members;

      members = org.omg.CORBA.StructMemberSeqHelper.read(_in);

      org.omg.CORBA.ExceptionDef _result = null;

      _result = this.create_exception(id, name, version, members);
      _out = rh.createReply();

      org.omg.CORBA.ExceptionDefHelper.write(_out, _result);

      break;
    }

    case 30: // CORBA/UnionDef/create_interface
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.InterfaceDef[] base_interfaces;

      base_interfaces = org.omg.CORBA.InterfaceDefSeqHelper.read(_in);

      org.omg.CORBA.InterfaceDef _result = null;

      _result = this.create_interface(id, name, version, base_interfaces);
      _out = rh.createReply();

      org.omg.CORBA.InterfaceDefHelper.write(_out, _result);

      break;
    }

    // Between the three strings and the initializer sequence come three booleans, a base value
    // reference and two reference sequences. Booleans carry no type tag on the stream, so a
    // misordered read goes undetected.
    case 31: // CORBA/UnionDef/create_value
    {
      java.lang.String id;
      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;
      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;
      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      boolean is_custom;
      is_custom = _in.read_boolean();
      boolean is_abstract;
      is_abstract = _in.read_boolean();
      org.omg.CORBA.ValueDef base_value;
      base_value = org.omg.CORBA.ValueDefHelper.read(_in);
      boolean has_safe_base;
      has_safe_base = _in.read_boolean();
      org.omg.CORBA.ValueDef[] abstract_base_values;
      abstract_base_values = org.omg.CORBA.ValueDefSeqHelper.read(_in);
      org.omg.CORBA.InterfaceDef[] supported_interfaces;
      supported_interfaces = org.omg.CORBA.InterfaceDefSeqHelper.read(_in);
      org.omg.CORBA.Initializer[] initializers;
      initializers = org.omg.CORBA.InitializerSeqHelper.read(_in);

      org.omg.CORBA.ValueDef _result;
      // All ten arguments above must stay in the IDL signature's order. For example, moving the
      // is_abstract read before is_custom would swap the two flags.
      _result = this.create_value(id, name, version, is_custom, is_abstract,
          base_value, has_safe_base, abstract_base_values,
          supported_interfaces, initializers);
      _out = rh.createReply();
      org.omg.CORBA.ValueDefHelper.write(_out, _result);
      break;
    }

    case 32: // CORBA/UnionDef/create_value_box
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);
      org.omg.CORBA.IDLType original_type_def;
      original_type_def = org.omg.CORBA.IDLTypeHelper.read(_in);

      org.omg.CORBA.ValueBoxDef _result;
      _result = this.create_value_box(id, name, version, original_type_def);
      _out = rh.createReply();
      org.omg.CORBA.ValueBoxDefHelper.write(_out, _result);
      break;
    }

    case 33: // CORBA/UnionDef/create_native
    {
      java.lang.String id;

      id = org.omg.CORBA.RepositoryIdHelper.read(_in);
      java.lang.String name;

      name = org.omg.CORBA.IdentifierHelper.read(_in);
      java.lang.String version;

      version = org.omg.CORBA.VersionSpecHelper.read(_in);

      org.omg.CORBA.NativeDef _result;
      _result = this.create_native(id, name, version);
      _out = rh.createReply();
      org.omg.CORBA.NativeDefHelper.write(_out, _result);
      break;
    }

    // This branch is reached only if a name is added to m_opsHash without a matching case, since
    // every current index from 0 to 33 has one.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // Every non-throwing case assigns _out, so the stream returned is the reply created for this
    // request, holding whatever result was written into it.
    return _out;
  }

  /**
   * Returns an array of the repository ids of interfaces which this
   * implementation implements. The first returned element is the repository id
   * of this interface.
   */
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectid)
  {
    // A fresh copy is returned so that a caller altering the array cannot change the ids seen by
    // later calls. The poa and objectid arguments are not consulted, so every object served by
    // this class reports the same list.
    return ids.clone();
  }

  /**
   * Obtains this servant's object reference from the Servant base and narrows it to UnionDef
   * through UnionDefHelper.
   */
  public UnionDef _this()
  {
    return UnionDefHelper.narrow(super._this_object());
  }

  /**
   * Same as the no-argument form, but passes the given ORB to _this_object so the reference is
   * obtained through that ORB.
   */
  public UnionDef _this(ORB orb)
  {

    return UnionDefHelper.narrow(super._this_object(orb));
  }
}
