/*
 * Routes remote requests for a value box definition to abstract operations that a subclass
 * implements. _invoke maps the operation name to an index through m_opsHash, reads any argument,
 * calls the operation, then creates the reply and writes the result; unknown names raise
 * BAD_OPERATION.
 */
package org.omg.CORBA;

import org.omg.PortableServer.POA;

/**
 * Servant base for the ValueBoxDef.
 */
public abstract class ValueBoxDefPOA extends org.omg.PortableServer.Servant
    implements ValueBoxDefOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Indices must match the case labels in _invoke, and only these five names are accepted.
   */
  private static java.util.HashMap m_opsHash = new java.util.HashMap();

  static
  {

    m_opsHash.put("_get_original_type_def", new java.lang.Integer(0));

    m_opsHash.put("_set_original_type_def", new java.lang.Integer(1));

    m_opsHash.put("_get_type", new java.lang.Integer(2));

    m_opsHash.put("_get_def_kind", new java.lang.Integer(3));

    m_opsHash.put("destroy", new java.lang.Integer(4));

  }

  /**
   * The most derived interface comes first, followed by its bases; _all_interfaces returns this
   * list only as a copy.
   */
  private static String[] ids = { "IDL:omg.org/CORBA/ValueBoxDef:1.0",
      "IDL:omg.org/CORBA/IDLType:1.0", "IDL:omg.org/CORBA/IRObject:1.0" };

  @Override
  public org.omg.CORBA.portable.OutputStream _invoke(
      java.lang.String opName, org.omg.CORBA.portable.InputStream _in,
      org.omg.CORBA.portable.ResponseHandler rh)
  {
    org.omg.CORBA.portable.OutputStream _out = null;

    java.lang.Integer methodIndex = (java.lang.Integer) m_opsHash.get(opName);

    if (null == methodIndex)
      throw new org.omg.CORBA.BAD_OPERATION(0,
          org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    switch (methodIndex.intValue())
    {
    case 0: // CORBA/ValueBoxDef/_get_original_type_def
    {
      org.omg.CORBA.IDLType _result = null;

      _result = this.original_type_def();
      _out = rh.createReply();

      org.omg.CORBA.IDLTypeHelper.write(_out, _result);

      break;
    }

    // Reads the replacement original type, stores it, and replies with an empty body.
    case 1: // CORBA/ValueBoxDef/_set_original_type_def
    {
      org.omg.CORBA.IDLType newOriginal_type_def;
      newOriginal_type_def = org.omg.CORBA.IDLTypeHelper.read(_in);
      this.original_type_def(newOriginal_type_def);
      _out = rh.createReply();

      break;
    }

    case 2: // CORBA/ValueBoxDef/_get_type
    {
      org.omg.CORBA.TypeCode _result = null;

      _result = this.type();
      _out = rh.createReply();

      _out.write_TypeCode(_result);

      break;
    }

    case 3: // CORBA/ValueBoxDef/_get_def_kind
    {
      org.omg.CORBA.DefinitionKind _result = null;

      _result = this.def_kind();
      _out = rh.createReply();

      org.omg.CORBA.DefinitionKindHelper.write(_out, _result);

      break;
    }

    case 4: // CORBA/ValueBoxDef/destroy
    {
      // destroy takes no arguments and returns nothing, so only an empty reply follows the call.
      this.destroy();
      _out = rh.createReply();

      break;
    }

    // Reached only if a table entry lacks a matching case.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return _out;
  }

  /**
   * Get all interfaces.
   */
  @Override
  public String[] _all_interfaces(POA poa, byte[] objectid)
  {
    // Copied so that callers cannot modify the shared static list; the arguments are not used.
    return ids.clone();
  }

  /**
   * Get the ValueBoxDef for this servant.
   */
  public ValueBoxDef _this()
  {
    return ValueBoxDefHelper.narrow(super._this_object());
  }

  /**
   * Get the ValueBoxDef for this servant.
   */
  public ValueBoxDef _this(ORB orb)
  {

    return ValueBoxDefHelper.narrow(super._this_object(orb));
  }
}
